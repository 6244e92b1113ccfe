/*
 * Remote-package OID record that adds nothing beyond forwarding both constructors.
 */
package imp.db.remote;

import imp.xml.SnmpOid;

class SnmpOidRecord extends imp.db.SnmpOidRecord {
	public SnmpOidRecord () { }  // SnmpOidRecord

	public SnmpOidRecord (SnmpOid snmpOid, String oidTag) {
		super(snmpOid,oidTag);
	}  // SnmpOidRecord
}  // SnmpOidRecord
