/*
 * Remote CLI template record; both constructors only delegate to the base class.
 */
package imp.db.remote;

import imp.xml.CliTemplate;

class CliTemplateRecord extends imp.db.CliTemplateRecord {
  public CliTemplateRecord() { }
  public CliTemplateRecord(CliTemplate template, String mark) {
    super(template, mark);
  }
}
