/*
 * Remote interface table: adds no records itself, is marked valid immediately, and has an empty
 * sync.
 */
package imp.db.remote;

import imp.ipc.Channel;

class InterfaceTable extends imp.db.InterfaceTable {
  private Channel server;
  public InterfaceTable(Database db, Channel server) {
    super(db);
    this.server = server;
    validFlag = true;
  }
  public void sync() {
  }
}
