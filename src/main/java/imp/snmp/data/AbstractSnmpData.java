/*
 * Keeps the community name and an SnmpTarget in step with the host name. The setters forward new
 * values to the target when one exists, and validTarget builds a target from the stored host and
 * community the first time a fetch needs one.
 */
package imp.snmp.data;

import com.adventnet.snmp.beans.SnmpTarget;

public abstract class AbstractSnmpData extends AbstractData
            implements SnmpData
{
    protected SnmpTarget target = null;
    private String readCommunityName = null;

    public String getReadCommunityName() { return readCommunityName; }
    public void setReadCommunityName(String newReadCommunityName)
    {
        readCommunityName = newReadCommunityName;
        if (target != null) {
            // Without a target the value is only stored; initializeTarget copies it into the
            // target later.
            target.setCommunity(readCommunityName);
        }
    }

    public void setHostName(String newHostName)
    {
        super.setHostName(newHostName);
        if (target != null)
            target.setTargetHost(newHostName);
    }
    public SnmpTarget getSnmpTarget() { return target; }
    /**
     * Adopts the given target and copies its host and community into the fields directly; a null
     * target throws a NullPointerException at the next line.
     */
    public void setSnmpTarget(SnmpTarget target)
    {
        this.target = target;
        hostName = target.getTargetHost();
        readCommunityName = target.getCommunity();
    }

    protected void validTarget()
    {
        if (target != null)
            return;
        initializeTarget();
    }
    protected void initializeTarget()
    {
        // Uses fixed settings for version, retries and timeout, then the stored host and
        // community.
        target = new SnmpTarget();
        target.setSnmpVersion(1);
        target.setRetries(2);
        target.setTimeout(2);
        target.setTargetHost(hostName);
        target.setCommunity(readCommunityName);
    }

    protected AbstractSnmpData()
    {
        super();
        readCommunityName = null;
    }
    protected AbstractSnmpData(String testName, String hostName, String readCommunityName)
    {
        super(testName, hostName);
        this.readCommunityName = readCommunityName;
    }
    /**
     * Copies only the target's host and community and does not keep the target, so validTarget
     * later builds a new one with default settings.
     */
    protected AbstractSnmpData(String testName, SnmpTarget target)
    {
        super(testName, target.getTargetHost());
        readCommunityName = target.getCommunity();
    }
}
