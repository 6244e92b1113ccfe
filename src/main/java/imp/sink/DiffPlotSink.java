/*
 * Plots the change between successive values of each data item rather than the value itself.
 */
package imp.sink;

import imp.ipc.Channel;
import imp.xml.DataItem;

public class DiffPlotSink extends PlotSink {

  public DiffPlotSink(Channel c) {
    super(c);
  }

  /**
   * Graphs the new value minus the stored one, then stores the new value, so readings 10 then 13
   * plot 3. An unparseable value counts as 0.0.
   */
  protected void computeValue(Chart chart, DataItem item) {
    double newValue = 0.0;
    try {
      newValue = Double.parseDouble(item.getValue());
    } catch (NumberFormatException e) {
      status("Bad number: " + item.getValue());
    }
    double dat[] = new double[1];
    dat[0] = newValue - chart.value;
    chart.value = newValue;
    chart.sc.graph(dat);
  }

  /**
   * PlotSink.setUpAChart calls this for a label's first reading, so it only records the baseline
   * and plots nothing.
   */
  protected void initValue(Chart chart, DataItem item) {
    double newValue = 0.0;
    try {
      newValue = Double.parseDouble(item.getValue());
    } catch (NumberFormatException e) {
      status("Bad number: " + item.getValue());
    }
    chart.value = newValue;
  }
}
