/*
 * Remote assignment table: adds no records itself, is valid at construction, and has an empty
 * sync.
 */
package imp.db.remote;

import imp.ipc.Channel;

class ImpAssignTable extends imp.db.ImpAssignTable {
  private Channel server;
  public ImpAssignTable(Database db, Channel server) {
    super(db);
    this.server = server;
    validFlag = true;
  }
  public void sync() {
  }
}
