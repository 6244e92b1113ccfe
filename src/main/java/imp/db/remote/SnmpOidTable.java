/*
 * Remote-side OID table that is valid as soon as it is built, and whose sync does nothing.
 */
package imp.db.remote;

import imp.ipc.Channel;

class SnmpOidTable extends imp.db.SnmpOidTable {
	private Channel server;

	public SnmpOidTable (Database db, Channel server) {
		super(db);
		this.server = server;
		this.validFlag = true;
	}  // SnmpOidTable

	public void sync () {
	}  // sync
}  // SnmpOidTable
