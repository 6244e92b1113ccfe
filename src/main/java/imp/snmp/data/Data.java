/*
 * The contract every data set follows: a name, the host it came from, and the time of its last
 * fetch, where setFetch does the fetching and may throw.
 */
package imp.snmp.data;

import java.util.Date;

/**
 * Base interface for SNMP data sets.
 */
public interface Data 
{
    public String getHostName();
    public void setHostName(String newHostName);
    public Date getFetch();
    public void setFetch(Date d)
        throws Exception;
    public String getDataName();
    public void setDataName(String newDataName);
}
