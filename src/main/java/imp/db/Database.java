package imp.db;

import imp.xml.DefaultQuery;

import javax.xml.bind.JAXBException;

/*
 * An interface to the measurement database.
 */
public interface Database {

    /**
     * In DatabaseImpl every table getter returns null until initialize() has run.
     */
    InterfaceTable getInterfaceTable();

    HostTable getHostTable();

    /**
     * Accepts either a host name or an interface address; returns null when neither leads to a
     * host.
     */
    HostRecord getHostRecord(String addr);

    ImpAssignTable getImpAssignTable();

    ClientTable getClientTable();

    /**
     * Get table containing SNMP measurement records.
     * @return reference to SnmpMeasurementTable object
     */

    SnmpMeasurementTable getSnmpMeasurementTable();

    SnmpOidTable getSnmpOidTable();

    CliMeasurementTable getCliMeasurementTable();

    CliTemplateTable getCliTemplateTable();

    /**
     * Get table containing DLJ measurement records.
     * @return reference to DljMeasurementTable object
     */

    DljMeasurementTable getDljMeasurementTable();

    /**
     * Get table containing bandwidth measurement records.
     * @return reference to BwMeasurementTable object
     */

    BwMeasurementTable getBwMeasurementTable();

    /**
     * Measurement tags are looked up across all measurement tables, not per table.
     */
    PacketMeasurementTable getPacketMeasurementTable();

    /**
     * Get measurement record by tag.
     * @param tag the tag of the requesting client
     */

    /**
     * Deletes the measurement with this tag from its table, with its clients, OIDs and templates.
     * @return false when no table holds the tag
     */
    boolean deleteMeasurementByTag(String tag);

    MeasurementRecord getMeasurementRecordByTag(String tag);

    /**
     * Get default measurement parameters.
     * @param q the DefaultQuery object
     * @return appropriate DefaultReply object (i.e. key/value properties)
     */

    Object queryDefaults(DefaultQuery q) throws JAXBException;

    /**
     * Create a new host record of the appropriate kind.
     * This method is used, for example, to allocate host records prior
     * to adding them to the database.
     * @return reference to new (empty) host record
     */

    HostRecord newHostRecord();

    /**
     * Create a new IMP assignment record of the appropriate kind.
     * This method is used, for example, to allocate IMP assignment records prior
     * to adding them to the database.
     * @return reference to new (empty) IMP assignment record
     */

    ImpAssignRecord newImpAssignRecord();

    /**
     * Object initializer and allocator for Tables, etc.
     */

    void initialize();
}
