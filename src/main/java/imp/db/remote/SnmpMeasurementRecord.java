/*
 * Specializes imp.db.SnmpMeasurementRecord so that its factory methods create this package's
 * SnmpOidRecord and ClientRecord, making the OIDs and clients built from a request remote-package
 * types.
 */
package imp.db.remote;

import imp.xml.RequestClient;
import imp.xml.SnmpOid;
import imp.xml.SnmpRequest;

class SnmpMeasurementRecord extends imp.db.SnmpMeasurementRecord {
	public SnmpMeasurementRecord () { }  // SnmpMeasurementRecord

	public SnmpMeasurementRecord (imp.db.Database db, SnmpRequest snmpRequest) {
		super(db,snmpRequest);
	}  // SnmpMeasurementRecord

	public imp.db.SnmpOidRecord newSnmpOidRecord (SnmpOid snmpOid, String oidTag) {
		return new SnmpOidRecord(snmpOid,oidTag);
	}  // newSnmpOidRecord

	public imp.db.ClientRecord newClientRecord (RequestClient client, String requestTag) {
		return new ClientRecord(client,requestTag);
	}  // newClientRecord
}  // SnmpMeasurementRecord
