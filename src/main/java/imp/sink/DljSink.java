/*
 * Plots delay, jitter and loss statistics from ImpData messages in a strip chart panel.
 * GenericSink.run passes each unmarshalled message to processMessage. That method records the tos
 * attribute, builds the panel and its three charts on the first message, then sorts the data items
 * into per-chart arrays by label and graphs them. The tos value and the chart fields persist
 * across messages on the sink thread.
 */
package imp.sink;

import imp.gui.StripChart;
import imp.gui.StripChartPanel;
import imp.ipc.Channel;
import imp.xml.DataAttr;
import imp.xml.DataItem;
import imp.xml.ImpData;

import java.util.List;
import java.util.ListIterator;

import javax.xml.bind.JAXBException;

public class DljSink extends GenericSink {

  /**
   * Stays null until the first message arrives; processMessage uses it as the flag for building
   * the charts.
   */
  protected StripChartPanel scp = null;

  protected class Chart {
    public String name;

    public StripChart sc;

    public double value;
  }

  protected StripChart delayg;

  protected StripChart lossg;

  protected StripChart jitterg;

  /**
   * Empty or null means no tos attribute has been seen yet; once it is set, later tos values are
   * ignored.
   */
  private String tos = "";

  public DljSink(Channel c) {
    super(c);
  }

  protected void processMessage(Object data) throws JAXBException {
    // Convert the message to an Imp message.
    if (!(data instanceof ImpData)) {
      status("Bad data class: " + data.getClass().getName());
      return;
    }
    ImpData impData = (ImpData) data;

    if (impData.getDataItem() == null) {
      status("No data item list in ImpData");
      return;
    }

    // Find the TOS if possible.
    List dataAttrs = impData.getDataAttr();
    ListIterator ait = dataAttrs.listIterator();
    while (ait.hasNext()) {
      DataAttr a = (DataAttr) ait.next();
      String name = a.getName();
      if (tos == null || tos.length() == 0) {
        if (name.equals("tos")) {
          tos = a.getValue();
        }
      }
    }

    // Have we set up the charts yet?
    if (scp == null) {
      // No, do it now.
      setUpCharts(impData);
    }

    // Fill in the data.
    double delay[] = new double[3];
    double jitter[] = new double[3];
    double loss[] = new double[1];
    // Labels missing from a message leave their slot at 0.0, so every message plots all seven
    // values.
    delay[0] = delay[1] = delay[2] = 0.0;
    jitter[0] = jitter[1] = jitter[2] = 0.0;
    loss[0] = 0.0;

    // Iterate over the data items, parsing the values as we go.
    ListIterator diit = impData.getDataItem().listIterator();
    while (diit.hasNext()) {
      DataItem next = (DataItem) diit.next();
      String label = next.getLabel();
      // Array slots follow the chart labels set in setUpCharts: min, max, avg.
      if (label.equals("mindelay")) {
        delay[0] = extract(next);
        continue;
      }
      if (label.equals("maxdelay")) {
        delay[1] = extract(next);
        continue;
      }
      if (label.equals("avgdelay")) {
        delay[2] = extract(next);
        continue;
      }
      if (label.equals("mindv")) {
        jitter[0] = extract(next);
        continue;
      }
      if (label.equals("maxdv")) {
        jitter[1] = extract(next);
        continue;
      }
      if (label.equals("avgdv")) {
        jitter[2] = extract(next);
        continue;
      }
      if (label.equals("loss")) {
        loss[0] = extract(next);
        continue;
      }
      // Unknown labels are reported and skipped; the remaining items are still plotted.
      status("Unknown label: " + label);
    }

    // Graph it.
    delayg.graph(delay);
    jitterg.graph(jitter);
    lossg.graph(loss);
  }

  /**
   * Returns -1 when the value is not a number, so a bad reading plots as -1 while an absent one
   * plots as 0.0.
   */
  private double extract(DataItem next) {
    double newValue = -1;
    try {
      newValue = Double.parseDouble(next.getValue());
    } catch (NumberFormatException e) {
      status("Bad number: " + next.getValue());
    }
    return newValue;
  }

  /**
   * The title uses whatever tos was found by the time the first message is processed; later tos
   * values do not change it. Global.pm here is this package's Global.
   */
  private void setUpCharts(ImpData initialData) {
    // Set up the charts;

    // First create a panel.
    String title = imp.Global.host + " TOS=" + tos;
    scp = new StripChartPanel(Global.pm, title);

    delayg = scp.addChart("Delay", 3);
    delayg.setLabels(new String[] { "min", "max", "avg" });
    jitterg = scp.addChart("Jitter", 3);
    jitterg.setLabels(new String[] { "min", "max", "avg" });
    lossg = scp.addChart("Loss", 1);
    lossg.setLabels(new String[] { "%loss" });
  }

}
