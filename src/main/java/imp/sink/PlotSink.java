package imp.sink;

import imp.gui.StripChart;
import imp.gui.StripChartPanel;
import imp.ipc.Channel;
import imp.xml.DataItem;
import imp.xml.ImpData;

import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.bind.JAXBException;

// This class receives IMP messages and plots the result.
// Currently, the class limitations are as follows:
//
// * The output appears in one strip chart per data item label.
//
// * Every chart has a single channel.
//
// * charts and channels are not deleted ever.
//

public class PlotSink extends GenericSink {

  protected StripChartPanel scp = null;

  protected Map charts = null;

  protected class Chart {

    public String name;

    public StripChart sc;

    public double value;
  }

  public PlotSink(Channel c) {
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

    // Have we set up the charts yet?
    if (scp == null) {
      // No, do it now.
      setUpCharts(impData);
      return;
    }

    // Iterate over the data items.
    ListIterator diit = impData.getDataItem().listIterator();
    while (diit.hasNext()) {
      DataItem next = (DataItem) diit.next();

      // Have we seen this item before?
      Chart chart = (Chart) charts.get(next.getLabel());
      if (chart == null) {
        // no, make a chart for it.
        setUpAChart(next);
        continue;
      }

      // we have, add it to the channel.
      computeValue(chart, next);
    }
  }

  protected void computeValue(Chart chart, DataItem next) {
    try {
      chart.value = Double.parseDouble(next.getValue());
    } catch (NumberFormatException e) {
      status("Bad number: " + next.getValue());
    }
    double dat[] = new double[1];
    dat[0] = chart.value;
    chart.sc.graph(dat);
  }

  protected void initValue(Chart chart, DataItem next) {
    computeValue(chart, next);
  }
  
  protected void setUpCharts(ImpData initialData) {
    // Set up the charts;
    charts = new TreeMap();

    // First create a panel.
    scp = new StripChartPanel(Global.pm, imp.Global.host);

    // Now create a chart within the panel for each data item.
    ListIterator diit = initialData.getDataItem().listIterator();
    while (diit.hasNext()) {
      DataItem next = (DataItem) diit.next();
      setUpAChart(next);
    }
  }

  protected void setUpAChart(DataItem next) {
    Chart chart = new Chart();
    chart.name = next.getLabel();

    status("Creating chart for " + chart.name);

    chart.sc = scp.addChart(chart.name, 1);
    chart.sc.setLabels(new String[] { chart.name });
    chart.value = 0.0;

    charts.put(chart.name, chart);

    // Now set up the value.
    initValue(chart, next);
  }
}
