/*
 * Host table that loads hosts from the boot reply and resolves unknown names on demand. A lookup
 * first tries the local table, then gives up if the name is a known interface address, and
 * otherwise sends a HostInfoRequest over the channel and adds any HostInfo reply as a new record.
 * The marshaller pair is created once in the constructor and then reused by every remote lookup.
 */
package imp.db.remote;

import imp.db.XmlUtils;
import imp.ipc.Channel;
import imp.xml.BootReply;
import imp.xml.HostInfo;
import imp.xml.HostInfoRequest;

import java.util.ListIterator;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

class HostTable extends imp.db.HostTable {
  private Channel server;
  private Marshaller marshaller = null;
  private Unmarshaller unmarshaller = null;
  //
  //  build host table from bootReply
  //
  public HostTable(Database db, Channel server, BootReply bootReply) {
    super(db);
    this.server = server;
    for (ListIterator i = bootReply.getHostInfo().listIterator(); i.hasNext(); ) {
      HostInfo hostInfo = (HostInfo) i.next();
      status("making host record for " + hostInfo.getName());
      addRecord(new HostRecord(db, hostInfo));
    }
    // If creating the marshaller or unmarshaller throws, the constructor returns early and
    // validFlag stays unset, even though the hosts from the boot reply were already added.
    try {
      unmarshaller = db.getUnmarshaller();
      marshaller = db.getMarshaller();
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    }
    catch (JAXBException e) {
      status("JAXBExcption building Host Table!");
      return;
    }
    validFlag = true;
  }
  public void sync() {
    //nothing to do (hosts are added at startup)
  }
  public imp.db.HostRecord getHostByName(String name) {
    //
    //  first consult the local db
    //
    imp.db.HostRecord host = super.getHostByName(name);
    if (host != null) { 
      return host;
    }
    status("Host " + name + " not in local db");
    //
    //  make sure it is not actually an interface
    // 
    imp.db.InterfaceTable interface_t = db.getInterfaceTable();
    imp.db.InterfaceRecord ir = interface_t.getInterfaceByAddress(name);
    if (ir != null) { 
      status("It was an interface");
    }
    // A name that matches an interface address is treated as not being a host, and the server is
    // never asked about it.
    if (ir != null) { 
      return null;
    }
    //
    //  assume its a hostname and fetch from remote imps server
    //
    try {
      Object reply = null;
      //
      //  marshall and send remote request for this host
      //   
      synchronized (marshaller) {
	HostInfoRequest host_info_request =
          getObjectFactory().createHostInfoRequest();
        host_info_request.setName(name);
        XmlUtils.debugXmlObject(host_info_request,
                                "SEND to STORE:",
                                marshaller,
                                sp);
        XmlUtils.writeXmlObject(host_info_request, server, marshaller);
	reply = XmlUtils.readXmlObject(server, unmarshaller);
        XmlUtils.debugXmlObject(reply,
                                "RECV from STORE:",
                                marshaller,
                                sp);
      }
      //
      //  handle response
      //
      if (reply instanceof HostInfo) {
        HostInfo host_info = (HostInfo) reply;
        status("making host record for " + host_info.getName());
        host = new HostRecord((Database) db, host_info);
        addRecord(host);
      }
      else {
        status("Host " + name + " not found remotely");
        return null;
      }
    }
    catch (JAXBException e) {
      status("JAXBException getting host info for " + name);
      return null;
    }
    //
    //  verify that the host is in the local db
    //
    if (host == null) {
      status("Host " + name + " not found remotely");
    }
    // The result comes from a second local lookup, not from the new record, so it is whatever the
    // base table now holds under this name.
    return super.getHostByName(name);
  }
}
