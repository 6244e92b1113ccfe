/*
 * Turns each batch of received probe packets into one delay, delay-variation and loss record.
 * process reads the send (T0) and receive (T1) timestamps from every waiting slot and keeps a
 * running minimum, maximum and sum. It takes the sequence number and count from the first packet's
 * header, then fills an ImpData of type DLJ and passes it to the measurement's sendMeasurement.
 * The measurement must be a DljMeasurement, since startCollector and process cast to it.
 */
package imp.active;

import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.measure.ActiveMeasurement;
import imp.measure.DljMeasurement;
import imp.xml.ImpData;

import java.net.DatagramPacket;
import java.util.Map;

import javax.xml.bind.JAXBException;

public class DljCollector extends Collector implements Runnable {

    /**
     * When set, the next packet's T1-T0 becomes basedelay, which is then subtracted from every
     * later delay.
     */
    protected boolean setbase=false;

    private long basedelay = 0;
    private long baset0 = 0;
    private long baset1 = 0;
    private boolean print = false;
    /**
     * Receive time of the previous packet in microseconds, kept across batches to print the gap g
     * between arrivals.
     */
    private long last = System.currentTimeMillis()*1000L;

    private int[] data = new int[PacketDescriptor.SIZE];
    private ByteArrayIO b = new ByteArrayIO();

    public DljCollector(Channel c) { 
        super(c); 
    }

    public void initializeParameters(Map mm, StatusPanel sp, ActiveMeasurement m) {
	super.initializeParameters(mm,sp,m);
	// With stamp on, the reader writes the local arrival time into any packet whose T1 field is
	// zero.
	stamp = true;
    }

    public void startCollector() {
        Pspec = (String)mm.get("pspec");
        sendPspec();
	// Run arguments: gap, size, period, tos, number of packets
        String[] args = new String[5];
        args[0] = Integer.toString(((DljMeasurement)meas).getGap());
        args[1] = Integer.toString(((DljMeasurement)meas).getSize());
        args[2] = Long.toString(meas.getPeriod());
        args[3] = Integer.toString(((DljMeasurement)meas).getTos());
	args[4] = Integer.toString(((DljMeasurement)meas).getNumPackets());
        sendRun(args);
    }

    protected void process(int pktKnt) {
        try {
	    long mi=0;
            long maxmi=0,minmi=0;
            double summi=0;

	    long mv=0;
            long minv=0,maxv=0;
            double sumv=0;

	    long computed_last_t0 = 0;
	    long computed_last_t1 = 0;

            if ((sync || wait || done)) {
                status("got action");
                this.done = this.sync = this.wait = false;
            }
            // An empty batch sends no record, although the action flags above are still cleared.
            if (pktKnt ==  0) return;
            if (pktKnt > 0) status(pktKnt+" pkts");
            int tmp;
	    boolean firstpacket = true;
	    long mt0=0,mt1=0;
	    int[] hdrData = new int[3]; // For storing first 3 ints from hdr
	    while ((tmp=getBuf()) >= 0) {
		    byte[] buf = PktBufs[tmp];
		    DatagramPacket p = Pkts[tmp];

		    b.setBuffer(buf);
		    mt0 = b.readTimestamp(PacketDescriptor.T0_OFFSET);
		    mt1 = b.readTimestamp(PacketDescriptor.T1_OFFSET);

		    if (setbase ) {
			setbase = false;
			baset0 = mt0;
			baset1 = mt1;
			basedelay = mt1-mt0;
			status("basedelay = "+basedelay);
		    }

            long timeDiff = mt1-last;
            last = mt1;
		    if (print) {
			StringBuffer sdata = new StringBuffer();
			b.readInts(PacketDescriptor.DATA_OFFSET,data,PacketDescriptor.SIZE);
			for (int k=0;k<PacketDescriptor.SIZE;k++) {
			    sdata.append(" "+data[k]);
			}
			status("pkt: "+p.getAddress()+":"+p.getPort()+" "+
			       p.getLength()+
			       " d="+((mt1-mt0))+
                               " g="+timeDiff+
			       " t0="+(mt0-baset0)+
			       " t1="+(mt1-baset1)+
			       " ("+sdata.toString()+" )");
		    }

		    //
		    // Compute end-to-end delays
		    //
		    if (firstpacket ) {
			
			minmi = Long.MAX_VALUE;
			maxmi = Long.MIN_VALUE;
			summi = 0;
		    }
		    // With basedelay 1200 and a T1-T0 of 1500, the recorded delay is 300 microseconds.
		    mi =(mt1-mt0)-basedelay;
		    if (mi<minmi) minmi = mi;
		    if (mi>maxmi) maxmi = mi;
		    summi+=mi;
                
		    //
		    // Compute jitter
		    //
		    // Delay variation is measured against the first packet's delay
		    if (firstpacket) {
			
			minv = Long.MAX_VALUE;
			maxv = Long.MIN_VALUE;
			sumv = 0;
			computed_last_t0 = mt0;
			computed_last_t1 = mt1;
		    } else {
			    mv = (mt1-mt0)-(computed_last_t1-computed_last_t0);
			    // Only the size of the difference counts, so delays of 1500 and 1400 against a
			    // first delay of 1450 each add 50.
			    if (mv < 0) mv = -mv;
			    if (mv < minv) minv = mv;
			    if (mv > maxv) maxv = mv;
			    sumv += mv;
		    }
		    // Read hdr from first packet: seqno,t0,cnt
		    if (firstpacket) b.readInts(PacketDescriptor.DATA_OFFSET,hdrData,3);
		    firstpacket = false;
				
		    // Free up the buffer
		    freeBuf();                    
	    }
		
            ImpData d = getObjectFactory().createImpData();
            d.setTarget(meas.getTarget());
            d.setTag(meas.getTag());
            d.setImp(meas.getImp());
            d.setType("DLJ");
            // The record is timed by the last packet's receive timestamp and numbered by the first
            // packet's sequence field.
            d.setTime(Long.toString(mt1));
            d.setSeqNo(Integer.toString(hdrData[0]));
		
            // Delay is averaged over pktKnt packets. Jitter below is averaged over pktKnt-1,
            // because the first packet only sets the reference.
            double a = (summi/ (double) pktKnt);
	    addValue(d, minmi, "mindelay");
	    addValue(d, maxmi, "maxdelay");
	    addValue(d, a, "avgdelay");
            status("delay: min="+minmi+" max="+maxmi+" avg="+a);
		
            double jit = 0;
            if (pktKnt > 1) {
                jit = (sumv / (double) (pktKnt-1));
		addValue(d, minv, "mindv");
		addValue(d, maxv, "maxdv");
		addValue(d, jit, "avgdv");
                status("jitter: min="+minv+" max="+maxv+" avg="+jit);
            }

            addAttribute(d, ((DljMeasurement)meas).getTos(), "tos");

            double loss;
            if (hdrData[2]==0) {
                status("bad packet format for DLJ");
            } else {
                // hdrData[2] is the cnt field of the first header: a cnt of 100 with 95 packets
                // received gives 5.0.
                loss = 100.0*((double) (hdrData[2]-pktKnt))/((double)hdrData[2]);
		addValue(d, loss, "loss");
                status("loss: "+loss+"% ("+pktKnt+"/"+hdrData[2]+")");
            }
            meas.sendMeasurement(d, mt1);
        } catch (JAXBException jbe) {
           // If the record cannot be built, it is dropped and the failure is only reported as a
           // status line.
           status("Exception: "+jbe);
        }

    }

}
