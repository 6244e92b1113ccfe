/*
 * Writes each class of a policy change notification into the policy table. It walks every
 * threshold's utilization element and passes each class to storeRequest. The rows reach storage
 * through the sync that ServerInstance runs after this handler returns.
 */
package imp.pecan;

import imp.pecan.db.PolicyTable;
import imp.pecan.db.store.Database;
import imp.xml.pecan.PolicyChangeClass;
import imp.xml.pecan.PolicyChangeNotification;
import imp.xml.pecan.PolicyChangeThresholds;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

class PolicyChangeNotificationServer extends AbstractRequestServer {

  public PolicyChangeNotificationServer(Map impMap,
                          Marshaller pecanMarsh,
                          Unmarshaller pecanUnmarsh)
    throws JAXBException {
    super(impMap,pecanMarsh,pecanUnmarsh);
  }

  public void serviceRequest(Object reqObject) throws JAXBException {
    status("Servicing policy change notification");
    // ServerInstance picks this handler only for PolicyChangeNotification objects, so the cast
    // holds.
    PolicyChangeNotification req=(PolicyChangeNotification)reqObject;

    // Get the database and policy table objects to work on
    Database database=Global.db;
    PolicyTable pt=database.getPolicyTable();

    // Iterate over the threshold elements
    List thresholdList=req.getPolicyChangeThresholds();
    ListIterator li=thresholdList.listIterator();
    while(li.hasNext()) {
      PolicyChangeThresholds pct=(PolicyChangeThresholds)li.next();
      
      // Walks from threshold to utilization to class; only the class object is passed on, not its
      // threshold.
      List classList=pct.getPolicyChangeUtilization().getPolicyChangeClass();
      ListIterator cli=classList.listIterator();
      while(cli.hasNext()) {
        PolicyChangeClass pcc=(PolicyChangeClass)cli.next();
        pt.storeRequest(pcc);
      }
    }
  }
}
