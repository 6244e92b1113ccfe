/*
 * Holds the name, host and last-fetch time that every data set shares; subclasses set fetch when a
 * fetch completes.
 */
package imp.snmp.data;

import java.util.Date;

public abstract class AbstractData
            implements Data
{
    protected String dataName;
    protected String hostName = null;
    /**
     * Stays null until a subclass's setFetch stores a time.
     */
    protected Date fetch;

    public String getHostName() { return hostName; }
    public void setHostName(String newHostName)
    {
        hostName = newHostName;
    }
    public Date getFetch() { return fetch; }
    public String getDataName() { return dataName; }
    public void setDataName(String newDataName) { dataName = newDataName; }

    /**
     * The default name is the runtime class's full name, not the name of this abstract class.
     */
    protected AbstractData() { dataName = getClass().getName(); }
    protected AbstractData(String testName, String hostName)
    {
        this.dataName = testName;
        this.hostName = hostName;
    }
}
