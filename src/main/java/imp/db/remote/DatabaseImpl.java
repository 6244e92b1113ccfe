/*
 * Client-side database that mirrors a server over one Channel. The constructor only stores the
 * channel; no table exists until initialize runs, which builds every table and hands each the same
 * channel. The host and measurement tables are filled from the boot reply, while the others get
 * only the channel. Tables later call back into getMarshaller and getUnmarshaller to talk to the
 * server, and sync forwards to five of the tables.
 */
package imp.db.remote;

import imp.ipc.Channel;
import imp.xml.BootReply;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class DatabaseImpl extends imp.db.DatabaseImpl implements Database {
  private Channel server;
  //
  //  member initializer
  //
  public DatabaseImpl(Channel server) {
    this.server = server;
  }
  //
  //  initialization method (builds tables)
  //
  public void initialize(BootReply bootReply) {
    // Each status line comes just before its table is built, so the last message logged shows
    // which table was being built if a constructor fails.
    status("building ImpAssignTable");
    impAssignTable = new ImpAssignTable(this, server);
    status("building InterfaceTable");
    interfaceTable = new InterfaceTable(this, server);
    status("building HostTable");
    // HostTable and the four measurement tables receive the boot reply and turn its lists into
    // records; the interface, assign, client, SNMP OID and CLI template tables get only the
    // channel.
    hostTable = new HostTable(this, server, bootReply);
    status("building ClientTable");
    clientTable = new ClientTable(this, server);
    status("building SnmpOidTable");
    snmpOidTable = new SnmpOidTable(this, server);
    status("building SnmpMeasurementTable");
    snmpMeasurementTable = new SnmpMeasurementTable(this, server, bootReply);
    status("building DljMeasurementTable");
    dljMeasurementTable = new DljMeasurementTable(this, server, bootReply);
    status("building BwMeasurementTable");
    bwMeasurementTable = new BwMeasurementTable(this, server, bootReply);
    status("building CliTemplateTable");
    cliTemplateTable = new CliTemplateTable(this, server);
    status("building CliMeasurementTable");
    cliMeasurementTable = new CliMeasurementTable(this, server, bootReply);
    status("building PacketMeasurementTable");
    packetMeasurementTable = new PacketMeasurementTable(this, server, bootReply);
  }
  //
  //  synchronize the tables with the server db
  //
  public void sync() {
    ((HostTable) hostTable).sync();
    ((SnmpMeasurementTable) snmpMeasurementTable).sync();
    ((CliMeasurementTable) cliMeasurementTable).sync();
    ((DljMeasurementTable) dljMeasurementTable).sync();
    ((PacketMeasurementTable)packetMeasurementTable).sync();
  }
  //
  //  the following are object factories
  //
  public imp.db.HostRecord newHostRecord() {
    // Factories return the remote record subclasses, so records the base code builds through them
    // also carry remote behaviour.
    return new HostRecord();
  }
  public imp.db.ImpAssignRecord newImpAssignRecord() {
    return new ImpAssignRecord();
  }
  //
  //  used for marshalling/unmarshalling JAXB objects
  //
  public Unmarshaller getUnmarshaller() throws JAXBException {
    // Each call creates a new instance from the shared context; this is why each table caches its
    // own pair and sets properties on it without affecting other tables.
    return imp.Global.xmlContext.createUnmarshaller(); 
  }
  public Marshaller getMarshaller() throws JAXBException {
    return imp.Global.xmlContext.createMarshaller();
  }
}
