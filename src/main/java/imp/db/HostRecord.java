package imp.db;

import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;

import imp.snmp.common.IfTable;
import imp.snmp.common.Ip2IfRecord;
import imp.snmp.common.Ip2IfTable;
import imp.snmp.common.IpAddrTable;
import imp.xml.HostInfo;
import imp.xml.InterfaceInfo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.xml.bind.JAXBException;

/**
 * Class HostRecord provides the representation of a IMP database
 * host record.
 * <br><br>
 * There are some virtual data fields, such as a list of interfaces owned by the host.
 * These less-sticky fields are usually not set by the SetXXX method; use specialized
 * methods such as setInterfaces().  These are collectively referred to as "virtual
 * columns" in contrast to "real" columns which have get and set methods defined.
 * Virtual columns can be distinguished from regular columns simply by whether they
 * are described in the columnNames[] variable or not.  
 */
public class HostRecord extends Record { 
	
	/**
	 * Column indexes; each must match the position of its title in columnNames, and numColumns
	 * must equal that array's length.
	 */
	protected static final int hostnameColumn = 0;
	protected static final int typeColumn = 1;
	protected static final int mib2HostColumn = 2;
	protected static final int snmpReadCommunityColumn = 3;
	protected static final int snmpTimeoutColumn = 4;
	protected static final int snmpRetriesColumn = 5;
	protected static final int gatewayDeviceColumn = 6;
	protected static final int gatewayAddressColumn = 7;
	protected static final int linuxColumn = 8;
	protected static final int rtcColumn = 9;
	protected static final int telnetUsernameColumn = 10;
	protected static final int telnetPasswordColumn = 11;
	protected static final int enablePasswordColumn = 12;
	protected static final int numColumns = 13; 
	private String name = null;
	private boolean mib2Capable = false;
	private String hostType = null;
	private String snmpReadCommunity = "public";
	private int snmpTimeout = 2;  // in seconds
	private int snmpRetries = 2;
	private String telnetPassword = null;
	private String enablePassword = null;
	private String telnetUsername = null; 
	private String gatewayDevice = null;
	private String gatewayAddress = null;
	private boolean linux = false;
	private boolean rtc = false;
	
	private InterfaceRecord contactInterface;
	/**
	 * Holds InterfaceRecords for this host, or null when no interface information has been loaded.
	 */
	private Vector interfaces;
	
	// ImpAssignRecord is implemented as a separate table.  Therefore, when we
	// want to set IMP assignment information, it is actually stored in a separate
	// record.  There is just a pointer to it from the host record.
	private ImpAssignRecord impAssignRecord = null;

	
	/**
	 * Order must follow the column index constants above, because getColumnName indexes this array
	 * directly.
	 */
	private static String[] columnNames = { "Host Name"             ,
	                                        "Type"                  ,
	                                        "MIB 2"                 ,
	                                        "SNMP Read Community"   ,
	                                        "SNMP Timeout"          ,
	                                        "SNMP Retries"          ,
	                                        "Gateway Device"        ,
	                                        "Gateway Address"       ,
	                                        "Linux"                 ,
	                                        "RTC"                   ,
	                                        "Telnet User"           ,
	                                        "Telnet Password"       ,
	                                        "Enable Password"       };

	/**
	 * Sets the host's name.  This is also updates
	 * the underlying ImpAssignRecord's host name
	 * @param newName the new host name
	 */
	public void setName(String newName) { 
		name = newName; 
		// Keeps the separate IMP assignment row's key in step with this host's name.
		if(impAssignRecord != null)
			impAssignRecord.setName(newName);
		dirty = true; 
	}
	
	/**
	 * @return the host's name; null if it has not been set
	 */
	public String getName() { return name; }
	
	/**
	 * @return true if the host responds to MIB 2 SNMP queries
	 */
	public boolean isMib2Capable() { return mib2Capable; }

	/**
	 * @param newMib2Capable set to true to show the host is MIB 2 capable
	 */
	public void setMib2Capable(boolean newMib2Capable) { 
		mib2Capable = newMib2Capable;
		dirty = true;
	}
	
	/**
	 * @return host type
	 */
	public String getHostType() { return hostType; }

	/**
	 * @param newHostType the host's type
	 */
	public void setHostType(String newHostType) { 
		hostType = newHostType;
		dirty = true;
	}

	/**
	 * @return true if the host type is "IMP"
	 */
	public boolean isImp() {
		return (hostType != null && hostType.compareToIgnoreCase("imp") == 0);
	}
	
	/**
	 * @return the SNMP Read community for this host
	 */
	public String getSnmpReadCommunity() { return snmpReadCommunity; }

	/**
	 * @param newSnmpReadCommunity the new SNMP read community for this host
	 */
	public void setSnmpReadCommunity(String newSnmpReadCommunity) { 
		snmpReadCommunity = newSnmpReadCommunity;
		dirty = true; 
	}
	
	/**
	 * @return the number of seconds to wait on SNMP attempts to this host
	 */
	public int getSnmpTimeout() { return snmpTimeout; }

	/**
	 * @param newTimeout the new number of seconds to wait on SNMP attempts to this host
	 */
	public void setSnmpTimeout(int newTimeout) { 
		snmpTimeout = newTimeout;
		dirty = true;
	}

	/**
	 * @return the number of times to attempt to SNPM fetch this host
	 */
	public int getSnmpRetries() { return snmpRetries; }

	/**
	 * @param newRetries the new value for the number of times to attempt
	 *                   to SNMP fetch this host.
	 */
	public void setSnmpRetries(int newRetries) { 
		snmpRetries = newRetries;
		dirty = true; 
	}

	/**
	 * @return the password required to Telnet into this host.
	 */
	public String getTelnetPassword() { return telnetPassword; }

	/**
	 * @param password the password required to Telnet into this host.
	 */
	public void setTelnetPassword(String password) {
		telnetPassword = password;
		dirty = true;
	}
	
	/**
	 * @return the enable password for this host
	 */
	public String getEnablePassword() { return enablePassword; }

	/**
	 * @param password the enable password for this host
	 */
	public void setEnablePassword(String password) {
		enablePassword = password;
		dirty = true;
	}
	
	/**
	 * @return the Telnet username required to login to this host.
	 */
	public String getTelnetUsername() { return telnetUsername; }

	/**
	 * @param username the Telnet username required to login to this host.
	 */
	public void setTelnetUsername(String username) { 
		telnetUsername = username; 
		dirty = true;
	}

	/**
	 * @return the "gateway" device for this host.  This is the device
	 * which contains the port that this host (ie., an IMP) is connected to.
	 */
	public String getGatewayDevice() { return gatewayDevice; }

	/**
	 * @param gatewayDevice the "gateway" device for this host.  This is the 
	 * device which contains the port that this host (ie., an IMP) is connected to.
	 */
	public void setGatewayDevice(String gatewayDevice) { 
		this.gatewayDevice = gatewayDevice; 
		dirty = true;
	}
	
	/**
	 * @return the gateway address of this host.  For an IMP, this
	 * is the address of the port of its gateway device that it is 
	 * physically connected to; for an EIP, this is the address of 
	 * the IMP to which it is physically connected. 
	 */
	public String getGatewayAddress() { return gatewayAddress; }

	/**
	 * @param address the gateway address of this host. For an IMP, this
	 * is the address of the port of its gateway device that it is 
	 * physically connected to; for an EIP, this is the address of 
	 * the IMP to which it is physically connected. 
	 */
	public void setGatewayAddress(String address) { 
		gatewayAddress = address; 
		dirty = true;
	}

	/**
	 * @return true if the host has a Linux system used for sniffing
	 */
	public boolean isLinux() { return linux; }

	/**
	 * @param linux set to true if the host has a Linux system used for sniffing
	 */
	public void setLinux(boolean linux) { 
		this.linux = linux; 
		dirty = true;
	}

	/**
	 * @return true if the host's sniffer system has a real time clock.
	 */
	public boolean hasRtc() { return rtc; }

	/**
	 * @return true if the host's sniffer system has a real time clock.
	 */
	public boolean isRtc() { return rtc; }

	/**
	 * @param rtc set to true if the host's sniffer system has a real time clock.
	 */
	public void setRtc(boolean rtc) { 
		this.rtc = rtc; 
		dirty = true;
	}
	
	/**
	 * Null until setContactInterface, setInterfaces or the HostInfo constructor finds an interface
	 * flagged as the contact address.
	 */
	public InterfaceRecord getContactInterface() {
		return contactInterface;
	}
	
	// These three functions are provided so that subclasses can easily create the
	// appropriate corresponding interface record, if desired.
	
	/**
	 * Creates a new InterfaceRecord that corresponds to this host,
	 * but does not have a name set and is not in any TableManager.
	 * Provided in order that subclasses can easily return objects
	 * of an appropriate derived class.
	 * @return a new InterfaceRecord
	 */
	public InterfaceRecord newInterfaceRecord() {
		return new InterfaceRecord();
	}

	/**
	 * Creates a new InterfaceRecord that corresponds to the given
	 * InterfaceInfo XML, but is not (yet) in any TableManager.  Provided
	 * in order that subclasses can easily return objects of an appropriate
	 * derived class.
	 * @param info the InterfaceInfo XML for the desired record
	 * @return the new InterfaceRecord
	 */
	public InterfaceRecord newInterfaceRecord(InterfaceInfo info) {
		return new InterfaceRecord(info);
	}
	
	/**
	 * Creates a new ImpAssignRecord that corresponds to the given
	 * HostInfo XML. This new record is merely created, but has not 
	 * yet been added to any TableManager, nor set in this host record.
	 * @param info the HostInfo XML for the desired record
	 * @return the new ImpAssignRecord
	 */
	public ImpAssignRecord newImpAssignRecord(HostInfo info) {
		return new ImpAssignRecord(info);
	}

	/**
	 * Sets the contact interface based on this host's interfaces, or on a DNS
	 * lookup of the host name if no interfaces are known
	 */
	public void setContactInterface(InterfaceTable intT) {
		InterfaceRecord inr;
		String addr;
		
		// Cleared first, so every early return below leaves the host with no contact interface.
		contactInterface = null;
		if(interfaces == null)	{
			// If there is no interface information available, then check here to see if
			// the host address can be obtained by name.
			if(name == null || name.length() == 0)
				return;
			addr = getIpAddressFromName(name);
			if(addr == null)
				return;
			inr = intT.getInterfaceByAddress(addr);
			// The resolved address already belongs to an interface record, so no duplicate is
			// created and the contact stays unset.
			if(inr != null) {
				status("Problem: could not find interfaces for " + name + " but had " +
				       "record for " + addr + "[" + inr.getHostName() + "]"); 
				return;
			} else {
				contactInterface = newInterfaceRecord();
				contactInterface.setHostName(name);
				contactInterface.setAddress(addr);
				contactInterface.setContactAddress(true);
				contactInterface.addRowSource(sourceDns);
				intT.addRecord(contactInterface);
				// Reloaded from the table so the list includes the record just added.
				interfaces = intT.getHostInterfaces(name);
			}
		} else {
			for(int i = 0; i < interfaces.size(); i++) {
				inr = (InterfaceRecord)interfaces.elementAt(i);
				if(inr.isContactAddress()) {
					// The first flagged interface wins; any later ones are only reported.
					if(contactInterface == null) {
						contactInterface = inr;
					} else {
						status("Multiple contact interfaces for " + name);
					}
				}
			}
		}
	}	

	/**
	 * Returns a vector of interfaces to this host.  If no interface information
	 * exists, null is returned.  If no hostname has been set, null is returned.
	 */
	public Vector getInterfaces() {
	    return interfaces;
	}

	/**
	 * Sets the interfaces field based on the contents of the given InterfaceTable
	 */
	public void setInterfaces(InterfaceTable intT) {
		// Both links are reset, so a null name or table leaves no stale interfaces from an earlier
		// call.
		interfaces = null;
		contactInterface = null;
		if(name == null || intT == null)
			return;
		interfaces = intT.getHostInterfaces(name);
		// Runs after the list is loaded, so the contact is chosen from the fresh interfaces.
		setContactInterface(intT);
	}
	
	/**
	 * Returns a pointer to the ImpAssignRecord that shows details about this host
	 * @return a pointer to the ImpAssignRecord that shows details about this host
	 */
	public ImpAssignRecord getImpAssignRecord() {
		return impAssignRecord;
	}
	
	/**
	 * Sets the impAssignRecord field to point to the record providing IMP details;
	 * this may be null if no IMP-specific details exist for this host. 
	 * @param impT the impTable used to access the IMP assignment record, should one exist
	 *             for this host
	 */
	public void setImpAssignRecord(ImpAssignTable impT) {
		// Without a name there is no key to look up, so any previous link is dropped.
		if(name == null) {
			impAssignRecord = null;
		} else {
			impAssignRecord = impT.getHostByName(name);
		}
	}
	
	/**
	 * Set's this host's ImpAssignRecord to the given pointer.  If the Imp
	 * record does not have a name set, it is given this host's name.  If
	 * the Imp record does have a name set, the new record is not checked
	 * to see that its name matches this host's name.
	 * @param imprec a pointer to the ImpAssignRecord to use for this host
	 */
	public void setImpAssignRecord(ImpAssignRecord imprec) {
		String n;
		
		n = imprec.getName();
		// A name already on the record is kept, even if it differs from this host's.
		if(n == null || n.length() == 0)
			imprec.setName(name);
		impAssignRecord = imprec;
	}
	
	/**
	 * @return the number of columns provided for this record 
	 */
	public int getNumColumns() { return numColumns; }
	
	/**
	 * @param col a column number 
	 * @return column titles for given column number
	 */
	public String getColumnName(int col) {
		if(col < 0 || col >= numColumns)
			return null;
		return columnNames[col];
	}
	
	/**
	 * @param col a column number 
	 * @return string containing value of column col 
	 */
	public Object getColumnValue(int col) {
		switch(col) {
		case hostnameColumn:  return name;
		case typeColumn:      return hostType;
		// Booleans appear as "Y"/"N", the same form jxbClone writes and the HostInfo constructor
		// reads back through getYN.
		case mib2HostColumn:  return mib2Capable ? "Y" : "N";
		case snmpReadCommunityColumn: return snmpReadCommunity;
		case snmpTimeoutColumn:       return new Integer(snmpTimeout);
		case snmpRetriesColumn:       return new Integer(snmpRetries);
		case gatewayDeviceColumn:     return gatewayDevice;
		case gatewayAddressColumn:    return gatewayAddress;
		case linuxColumn:             return linux ? "Y" : "N";
		case rtcColumn:               return rtc ? "Y" : "N";
		case telnetUsernameColumn:    return telnetUsername;
		case telnetPasswordColumn:    return telnetPassword;
		case enablePasswordColumn:    return enablePassword;
		}
		return null;
	}
	
	public boolean isKeyColumn(int col) {
		// The host name is the only key column.
		return (col == hostnameColumn ? true : false);
	}
	
	public HostRecord() {}
	
	/**
	 * Given a host name, this method looks up the host's IP address using
	 * the local DNS service 
	 * @param hostname the host name to lookup 
	 * @return the IP address for the given host, or null if the host cannot
	 *         be found in DNS 
	 */
	public static String getIpAddressFromName(String hostname) {
		InetAddress iaddr;
		
	    try {
			iaddr = InetAddress.getByName(hostname); 
		} catch(UnknownHostException e) {
			return null;
		}
		return iaddr.getHostAddress();
	}
	
	
	// We only provide the IMP number as a virtual field
	
	public String getImp() {
		if(impAssignRecord == null)
			return null;
		else
			return impAssignRecord.getImp();
	}
			
	/**
	 * Ignored when no IMP assignment record is linked, so the value is not kept anywhere.
	 */
	public void setImp(String string) {
		if(impAssignRecord == null)
			return;
		else
			impAssignRecord.setImp(string);
	}
	
	/**
	 * Verifies and possibly changes the SnmpData associated with this host, by SNMP
	 * fetching data from the host itself.  The data base is updated as necessary.
	 * @param db the Database in which interface information for this host is kept 
	 * @param target the SnmpTarget for performing SNMP fetches 
	 */
	public void verifySnmpData(Database db, SnmpTarget target) {
		InterfaceRecord intr;
		Ip2IfRecord ip2r;
		Date d;
		Ip2IfTable ip2t;
		InterfaceTable intT;
		String comstr, addr;
		IpAddrTable ipat;
		MibOperations mops;
		SnmpOID oid;
		IfTable ift;
		
		status("verifying SNMP data for " + name);
		
		intT = db.getInterfaceTable();
		
		comstr = getSnmpReadCommunity();
		// A null community falls back to "public", the default the field starts with.
		if(comstr == null)
			comstr = "public";
		target.setTargetHost(name);
		target.setCommunity(comstr);
		// Values of zero or less are replaced by 2 retries and a 2-second timeout.
		if(getSnmpRetries() > 0)
			target.setRetries(getSnmpRetries());
		else
			target.setRetries(2);
		if(getSnmpTimeout() > 0)
			target.setTimeout(getSnmpTimeout());
		else
			target.setTimeout(2);
		mops = target.getMibOperations();
		
		if(!isMib2Capable()) {
			status(name + " shows as not MIB 2 capable; checking...");
			// A reply to sysObjectID is taken as proof of MIB 2 support; no reply ends
			// verification with the flag left false.
			oid = mops.getSnmpOID("system.sysObjectID.0");
			if(oid == null) {
				status("SNMP problem: no basic OIDs");
				return;
			}
			if(target.snmpGet(oid) == null) {
				status("...it was not.  Terminating");
				return;
			} else {
				setMib2Capable(true);
				status("...it was.  Verifying data...");
			}
			// The settings that just worked are copied back, so stored retries and timeout are
			// positive even if they were not before.
			setSnmpTimeout(target.getTimeout());
			setSnmpRetries(target.getRetries());
			if(getSnmpReadCommunity() == null) {
				setSnmpReadCommunity(comstr);				
			}
		} else {
			status(name + " shows as MIB 2 capable.  Verifying data...");
		}

		// Checked for null here, so a host with no type skips the IMP checks instead of failing.
		if(getHostType() != null &&
		   getHostType().compareToIgnoreCase("imp") == 0) {
			verifyImpData(target);
		}
			
		d = new Date();
		ift = new IfTable(name + ":IfTable",target);
		ipat = new IpAddrTable(name + ":IpAddrTable", target);
		ip2t = new Ip2IfTable(name+":Ip2If",target);
		try {
			// Both tables get the same fetch time, so the interface-to-address join below pairs
			// rows from one snapshot.
			ift.setFetch(d);
			ipat.setFetch(d);
		} catch(Exception e) {
			status("Error reading tables:\n" + e.toString());
			return;
		}
		// Must follow the fetches, since the join is built from the fetched subtables.
		ip2t.setSubtables(ipat, ift);
	
		// findInterface(String) walks this list, so the loop below cannot run without it.
		if(interfaces == null) {
			status("No interfaces!");
			return;
		}
		
		// For each IP2If record, check to see if it has a DB record.  If it does not,
		// then make one up and add it to the tables. If it does, then compare all the
		// fields that we can with what the device would us believe, and update as
		// appropriate.
		for(int i=0; i < ip2t.getRowCount(); i++) {
			ip2r = (Ip2IfRecord)ip2t.getRecord(i);
			intr = findInterface(ip2r.getAddr());
			// Get speed in bytes per second; SNMP reports speed in bits per second
			long speed = ip2r.getSpeed() / 8;
			if(intr == null) {
				status("Did not find " + ip2r.getAddr() + " " +
						ip2r.getDescr() + " " + ip2r.getTypeString());
				if(ip2r.getTypeString().equals("softwareLoopback")) {
					status("Skipping loopback " + ip2r.getDescr());
					continue;
				}
				// Value 1 is "up" for both ifAdminStatus and ifOperStatus, so only interfaces that
				// are enabled and running get new records.
				if( ip2r.getAdminStatus() != 1 ) {
					status("Skipping " + ip2r.getAddr() + " " + ip2r.getDescr() +
							" admin status was " + ip2r.getAdminStatusString()); 
					continue;
				}
				if( ip2r.getOperStatus() != 1 ) {
					status("Skipping " + ip2r.getAddr() + " " + ip2r.getDescr() +
							" oper status was " + ip2r.getOperStatusString()); 
					continue;
				}
				// If the interface is not in the database and the adminStatus and operStatus are
				// both set to "running/up" then use SNMP data to create a new interface record.
				intr = newInterfaceRecord();
				intr.setHostName(name);
				intr.setAddress(ip2r.getAddr());
				intr.setSpeed( speed );
				intr.setDescription(ip2r.getDescr());
				intr.setInterfaceIndex(ip2r.getIfIndex());
				intr.setPhysAddress(ip2r.getPhysAddress());
				intT.addRecord(intr);
				// interfaces may be the table's own list for this host, which addRecord has just grown.
				if(!interfaces.contains(intr))
					interfaces.add(intr);
			} else { // intr != null; need to verify data
				status("Found " + ip2r.getAddr());
				if(!name.equals(intr.getHostName())) {
					status("SNMP shows " + ip2r.getAddr() + " is on " +
					       name + " but Db shows on " + intr.getHostName());
					// A host mismatch ends verification here, so neither the remaining SNMP rows
					// nor the deletion pass below are processed for this host.
					return;
				}
				// Each setter runs only when the device disagrees with the stored value.
				if(intr.getSpeed() != speed)
					intr.setSpeed(speed);
				String descr = intr.getDescription();
				if(descr == null || ! descr.equals(ip2r.getDescr()))
					intr.setDescription(ip2r.getDescr());
				if(intr.getInterfaceIndex() != ip2r.getIfIndex())
					intr.setInterfaceIndex(ip2r.getIfIndex());
				String physAddr = intr.getPhysAddress();
				if(physAddr == null || ! physAddr.equals(ip2r.getPhysAddress()))
					intr.setPhysAddress(ip2r.getPhysAddress());					
			}
			// If we get here, then the interface information should be what it is
			// supposed to be based on the data from the device.
			intr.addRowSource(sourceSnmp);
		}
		
		// Check to see if there are any records in the database that are NOT indicated
		// by the SNMP information.  These need to be deleted.
		
		for(int i = interfaces.size() - 1; i >= 0; i--) {
			intr = (InterfaceRecord)interfaces.elementAt(i);
			addr = intr.getAddress();
			// A stored interface with a null address never matches, so it is always removed here.
			if(findInterface( intr.getAddress() , ip2t ) == null) {
				status("DB shows interface " + addr + " for " + name +
				       " but no SNMP data exists");
				interfaces.removeElementAt(i);
				intT.deleteRecord(intr);
			} // end if(no match)
		} // end for(Db records)
	}

	private void verifyImpData(SnmpTarget target)
	{
		SnmpVar sv;
		SnmpOID oid;
		MibOperations mops;
		String var;
		
		mops = target.getMibOperations();
		oid = mops.getSnmpOID("system.sysDescr.0");
		// A failed fetch leaves the Linux and RTC flags unchanged.
		sv = target.snmpGet(oid);
		if(sv == null) {
			status("Could not fetch sysDescr from " + name);
			return;
		}
		var = sv.toString();
		// The match is case-sensitive: only "Linux" in sysDescr sets the flag.
		if(var.indexOf("Linux") < 0)
			setLinux(false);
		else
			setLinux(true);
		// A Linux host with "-pkt" in its system description is taken
		// to have a real-time clock
		if(isLinux() && var.indexOf("-pkt") >= 0)
			setRtc(true);
		else
			setRtc(false);
	}
	
	/**
	 * Linear scan returning the first SNMP row whose address matches; null address gives null.
	 */
	private Ip2IfRecord findInterface(String addr, Ip2IfTable ip2t) {
		Ip2IfRecord ip2r;
		
		if(addr == null)
			return null;
		for(int i = 0; i < ip2t.getRowCount(); i++) {
			ip2r = (Ip2IfRecord)ip2t.getRecord(i);
			if(addr.equals(ip2r.getAddr()))
				return ip2r;
		}
		return null;
	}
	
	/**
	 * Requires interfaces to be non-null; matches the first stored interface with an equal
	 * address.
	 */
	private InterfaceRecord findInterface(String addr) {
		InterfaceRecord ir;
		
		if(addr == null)
			return null;
		for(int i = 0; i < interfaces.size(); i++) {
			ir = (InterfaceRecord)interfaces.elementAt(i);
			if(addr.equals(ir.getAddress()))
				return ir;
		}
		return null;
	}
	
	/**
	 * Builds the XML form that the HostInfo constructor reads back; numbers are written as decimal
	 * strings and booleans as "Y"/"N".
	 */
	public HostInfo jxbClone() throws JAXBException
	{
		HostInfo hi;
		
		hi = getObjectFactory().createHostInfo();
		hi.setName( getName() );
		hi.setType( getHostType() );
		hi.setSnmpTimeout( "" + getSnmpTimeout() );
		hi.setSnmpRetries( "" + getSnmpRetries() );
		hi.setSnmpReadCommunity( getSnmpReadCommunity() );
		hi.setTelnetUsername( getTelnetUsername() );
		hi.setTelnetPassword( getTelnetPassword() );
		hi.setEnablePassword( getEnablePassword() );
		hi.setImp( getImp() );
		hi.setMib2Capable( isMib2Capable() ? "Y" : "N" );
		hi.setGatewayDevice( getGatewayDevice() );
		hi.setGatewayAddress( getGatewayAddress() );
		hi.setLinux( isLinux() ? "Y" : "N" );
		hi.setRtc( hasRtc() ? "Y" : "N" );
		// With no interface list the XML carries no interface entries, rather than an empty list
		// taken from the database.
		if( interfaces != null ) {
			List ifl = hi.getInterfaceInfo();
			for( int i = 0; i < interfaces.size(); i++ ) {
				InterfaceRecord ir = (InterfaceRecord)interfaces.elementAt(i);
				ifl.add( ir.jxbClone() );
			}
		}
        return hi;
    }    

	/**
	 * Create a HostRecord based on the data in a HostInfo.  Records
	 * for any interfaces for this host are also created and added
	 * to the given database. 
	 * @param database the Database into which the interfaces are added
	 * @param hi the HostInfo to initialize the new record with.
	 */
	public HostRecord(Database database, HostInfo hi)
	{
		InterfaceRecord ir;
		InterfaceInfo ii;
		ListIterator li;
		
		name = hi.getName();
		mib2Capable = DatabaseImpl.getYN(hi.getMib2Capable());
		hostType = hi.getType();
		snmpReadCommunity = hi.getSnmpReadCommunity();
		// Integer.parseInt throws NumberFormatException if either SNMP value is missing or not a
		// whole number, so no record is built.
		snmpTimeout = Integer.parseInt(hi.getSnmpTimeout());
		snmpRetries = Integer.parseInt(hi.getSnmpRetries());
		telnetPassword = hi.getTelnetPassword();
		telnetUsername = hi.getTelnetUsername();
		enablePassword = hi.getEnablePassword();		
		gatewayDevice = hi.getGatewayDevice();
		gatewayAddress = hi.getGatewayAddress();
		linux = DatabaseImpl.getYN(hi.getLinux());
		rtc = DatabaseImpl.getYN(hi.getRtc());
			
		// Create the new ImpAssignRecord and add it to the ImpAssignTable
		// so that it can be accessed by querying.
		impAssignRecord = newImpAssignRecord(hi);
		database.getImpAssignTable().addRecord(impAssignRecord);

		// Each interface goes both into the shared interface table and into this host's own list.
		interfaces = new Vector();
		li = hi.getInterfaceInfo().listIterator();
		while(li.hasNext()) {
			ii = (InterfaceInfo)li.next();
			ir = newInterfaceRecord(ii);
			database.getInterfaceTable().addRecord(ir);
			interfaces.add(ir);
			// If several interfaces carry the contact flag, the last one wins here, unlike
			// setContactInterface where the first one does.
			if(ir.isContactAddress())
				contactInterface = ir;
		}		
	}
	
	protected void status(String s) {
        // Messages go to the GUI status panel when it is active, otherwise to standard error.
        if(Global.guiActive && Global.sp != null)
        	Global.sp.status(s);
        else
        	System.err.println(s);
        return;
    }

}
