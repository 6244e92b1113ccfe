/*
 * Remote client table: adds no records itself, is valid immediately, and its sync is empty.
 */
package imp.db.remote;

import imp.ipc.Channel;

class ClientTable extends imp.db.ClientTable {
  private Channel server;
  public ClientTable(Database db, Channel server) {
    super(db);
    this.server = server;
    validFlag = true;
  }
  public void sync() {

  }
}
