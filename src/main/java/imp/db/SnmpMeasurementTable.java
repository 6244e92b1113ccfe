/*
 * Keeps SNMP measurement records and turns incoming SNMP and clone requests into table changes
 * plus an XML reply. A new SNMP request is stored only when its tag is not yet in the table. A
 * clone request must name an existing tag, and it attaches the request's clients to that
 * measurement, to the database's client table and to the callback. Both store methods return
 * either a RequestAck or an error object, so callers must check the returned type.
 * findDuplicateMeasurement searches the records for the request's target for one with the same
 * period and OID set.
 */
package imp.db;

import imp.xml.CloneRequest;
import imp.xml.RequestAck;
import imp.xml.RequestClient;
import imp.xml.SnmpOid;
import imp.xml.SnmpRequest;

import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.xml.bind.JAXBException;

public class SnmpMeasurementTable extends MeasurementTable {
    public SnmpMeasurementTable(Database db) {
	super(db);
    }

    public void addRecord(Record rec) {
	super.addRecord(rec);
    }

    public void deleteRecord(Record rec) {
	super.deleteRecord(rec);
    }

    /**
     * Blank and duplicate tags give a returned error object rather than an exception.
     */
    public Object storeSnmpRequest(SnmpRequest snmpRequest) 
	throws JAXBException 
    {
	String tag = snmpRequest.getTag();
	if (tag == null || tag.length() == 0) {
	    // No tag is set on the error; the request's own tag goes to the foreign-tag slot, which
	    // newError leaves unset only when it is null.
	    return XmlUtils.newError("Request tag is missing or empty", 
		null, snmpRequest.getTag());
	}

	// If tag already exists, return an error message
	SnmpMeasurementRecord snmpRecord = 
	    (SnmpMeasurementRecord) getMeasurementByTag(tag);
	if (snmpRecord == null) {
	    snmpRecord = newSnmpMeasurementRecord(db, snmpRequest);
	    // The record is stored before the ack is built, so if building the ack throws, the
	    // measurement stays in the table.
	    this.addRecord(snmpRecord);

	    RequestAck ack = getObjectFactory().createRequestAck();

	    ack.setTag(snmpRequest.getTag());

	    // Go through client request list and build RequestAck object
	    XmlUtils.buildRequestAckClientList(
		snmpRequest.getRequestClient(), ack.getAckClient());

	    // Return the RequestAck object.
	    return ack;
	} else {
	    // Both the tag and the foreign tag of the error carry the same duplicate tag.
	    return XmlUtils.newError("Duplicate SNMP measurement request", 
		tag, snmpRequest.getTag());
	}
    }

    public Object storeCloneRequest(CloneRequest cloneRequest) 
	throws JAXBException 
    {
	String tag = cloneRequest.getTag();
	if (tag == null || tag.length() == 0) {
	    return XmlUtils.newError("Request tag is missing or empty", 
		null, cloneRequest.getTag());
	}

	// If tag does not exist yet, return an error message
	SnmpMeasurementRecord snmpRecord = 
	    (SnmpMeasurementRecord) getMeasurementByTag(tag);
	if (snmpRecord == null) {
	    // Here the unknown tag goes in the foreign-tag slot as well as the message.
	    return XmlUtils.newError(
		new String("No existing measurement ") + tag, null, tag);
	}
        // For each requested client, the measurement builds a ClientRecord that is stored in the
        // database-wide client table, linked to the measurement, and then passed to the inherited
        // callback when one is set.
        ListIterator reqIter = cloneRequest.getRequestClient().listIterator();
        while (reqIter.hasNext()) {
            RequestClient reqc = (RequestClient) reqIter.next();
            ClientRecord cr = snmpRecord.newClientRecord(reqc, tag);
            db.getClientTable().addRecord(cr);
            snmpRecord.addClient(cr);
            if (callback != null) {
                callback.addClient(snmpRecord, cr);
            }
        }

	// The ack lists one AckClient per requested client, in request order.
	RequestAck ack = getObjectFactory().createRequestAck();

	ack.setTag(tag);

	// Go through client request list and build RequestAck object
	XmlUtils.buildRequestAckClientList(
	    cloneRequest.getRequestClient(), ack.getAckClient());

	// Return the RequestAck object.
	return ack;
    }

    /**
     * It is protected and not final, so a subclass can override it to build a different record
     * type.
     */
    protected SnmpMeasurementRecord newSnmpMeasurementRecord(Database db, SnmpRequest snmpRequest) {
	return new SnmpMeasurementRecord(db, snmpRequest);
    }

    // Returns an SNMP measurement with the same target, OID, and period
    // as the SNMP request, if any such record exists.
    public SnmpMeasurementRecord findDuplicateMeasurement(SnmpRequest snmpRequest) {
	Vector target_list = this.getMeasurementsByTarget(snmpRequest.getTarget());
	if (target_list == null) {
	    return null;
	}
	// A missing or non-numeric period makes Long.valueOf throw NumberFormatException, which is
	// treated as no duplicate.
	long period = 0;
	try {
	    period = Long.valueOf(snmpRequest.getPeriod());
	} catch (NumberFormatException e) {
	    return null;
	}

        List oid_list = snmpRequest.getSnmpOid();
	if (oid_list == null) {
	    return null;
	}
        ListIterator li = oid_list.listIterator();
	// The request's OID names are copied into an array so each stored OID can be looked up in it.
	String [] names = new String[oid_list.size()];
	int j = 0;
        while (li.hasNext()) {
            names[j++] = ((SnmpOid)li.next()).getName();
	}
	for (int i = 0; i < target_list.size(); i++) {
	    SnmpMeasurementRecord rec = (SnmpMeasurementRecord)target_list.elementAt(i);
	    if (rec.getPeriod() == period) {
		Vector oids = rec.getOids();
		if (oids == null) {
		    continue;
		}
		// The OID counts must be equal before the names are compared.
		if (oids.size() != oid_list.size()) {
		    continue;
		}
		int k;
		// Each stored OID must appear among the request names, and order is ignored; stored {a,b}
		// matches request {b,a}.
		for (k = 0; k < oids.size(); k++) {
		    SnmpOidRecord oid_rec = (SnmpOidRecord)oids.elementAt(k);
		    boolean found = false;
		    for (j = 0; j < names.length; j++) {
			if (names[j].equals(oid_rec.getOid())) {
			    found = true;
			    break;
			}
		    }
		    if (!found) {
			break;
		    }
		}
		// k reaches oids.size() only when no stored OID broke out of the loop unmatched.
		if (k >= oids.size()) {
		    return rec;
		}
	    }
	}
	return null;
    }
}
