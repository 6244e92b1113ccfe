/*
 * Remote CLI template table: adds no records itself, is marked valid at construction, and has an
 * empty sync.
 */
package imp.db.remote;

import imp.ipc.Channel;

class CliTemplateTable extends imp.db.CliTemplateTable {
  private Channel server;
  public CliTemplateTable(Database db, Channel server) {
    super(db);
    this.server = server;
    validFlag = true;
  }
  public void sync() {
  }
}
