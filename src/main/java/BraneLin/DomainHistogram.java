package BraneLin;

import BraneLin.View.GUIForm;
import BraneLin.View.GUIView;

import java.awt.Color;
import java.awt.Font;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.TreeMap;

import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.LegendItem;
import org.jfree.chart.LegendItemCollection;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;
import org.jfree.chart.title.LegendTitle;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.RectangleInsets;

public class DomainHistogram extends GUIForm {
 /**
  * Rebuilds the Yes/No chart for one domain and swaps it into the given panel.
  */
 public static void createHistogram(GUIView guiview, JPanel panel, String selectedDomain) {

        // Create a dataset for the histogram
        DefaultCategoryDataset dataset = createDataset(selectedDomain);

        // Create the histogram chart
        JFreeChart chart = ChartFactory.createBarChart(
                selectedDomain + " Response Histogram", "Questions", "Count", dataset);

        
        // Customize the plot
			CategoryPlot plot = (CategoryPlot) chart.getPlot();
			// Customize the renderer
			BarRenderer renderer = new BarRenderer();
			renderer.setBarPainter(new StandardBarPainter());
			renderer.setShadowVisible(false);
                        renderer.setSeriesPaint(0, Color.BLUE);
                        renderer.setSeriesPaint(1, Color.RED);
                        // Caps each bar at half the plot's data area width, which matters when few
                        // categories are shown.
                        renderer.setMaximumBarWidth(0.5);

			// Set the renderer to the plot
			plot.setRenderer(renderer);
                 
			// Zero item margin makes each question's Yes and No bars touch.
			renderer.setItemMargin(0.0);
			// Customize the legend
			LegendItemCollection legendItems = new LegendItemCollection();
			// The legend is fixed, so these entries must stay in step with series 0 (Yes, blue)
			// and 1 (No, red).
			legendItems.add(new LegendItem("Yes", Color.BLUE.darker()));
			legendItems.add(new LegendItem("No", Color.RED.darker()));
			plot.setFixedLegendItems(legendItems);

			// Customize the legend title
			TextTitle legendTitle = new TextTitle("Legend Title", new Font("Arial", Font.PLAIN, 12));
			legendTitle.setPosition(RectangleEdge.RIGHT);
			legendTitle.setMargin(new RectangleInsets(0.0, 5.0, 0.0, 5.0));

			// Set the legend title to the chart
			chart.addSubtitle(legendTitle);

			// Get the chart legend
			LegendTitle legend = chart.getLegend();

			// Set the legend's position
			legend.setPosition(RectangleEdge.RIGHT);
			ChartPanel chartPanel = new ChartPanel(chart);
			// Clearing first makes a repeated call replace the previous chart rather than add a
			// second one.
			panel.removeAll();
			panel.add(chartPanel);
			panel.revalidate();
			panel.repaint();
			// Every domain's chart takes the size of the form's LifeSciencesGraph component.
			chartPanel.setSize(guiview.guiForm().getLifeSciencesGraph().getSize());
    }



	/**
	 * Builds ten Q1-Q10 categories from test.csv, counting only rows whose first field matches the
	 * domain, ignoring case.
	 */
	private static DefaultCategoryDataset createDataset(String selectedDomain) {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		TreeMap<String, int[][]> domainData = new TreeMap<>();
		// Read and parse the comma-separated response file, skipping the header line
		String csvFilePathDB3 = "test.csv";
	try (BufferedReader br = new BufferedReader(new FileReader(csvFilePathDB3))) {
			String line;
                        // Discards the header line.
                        br.readLine();
			// These arrays are created once, so counts accumulate over every matching row, not per
			// row.
			int[] yesCounts = new int[10]; // Initialize counts to zero
			int[] noCounts = new int[10]; // Initialize counts to zero
			while ((line = br.readLine()) != null) {
				// Printer quotes every field, so a blank answer stays as "" and the row keeps its 11
				// parts; the quotes are stripped from each field as it is read.
				String[] parts = line.split(",");
				String domain = parts[0].trim().replace("\"", "");
				// Check if the domain matches the selectedDomain
				if (domain.equalsIgnoreCase(selectedDomain)) {
					// Assuming the response columns start from index 1 to 10 and correspond to Q1-Q10
					if (parts.length >= 11) {
						for (int i = 1; i <= 10; i++) {
							String response = parts[i].trim().replace("\"", "");
							// Increment the yesCounts or noCounts based on the response
							if (response.equalsIgnoreCase("Yes")) {
								// Any answer other than Yes or No, ignoring case, is counted in
								// neither array.
								yesCounts[i - 1]++;
							} else if (response.equalsIgnoreCase("No")) {
								noCounts[i - 1]++;
							}
						}

						domainData.put(domain, new int[][] { yesCounts, noCounts });
					}
				}
			}

	// Populate the dataset based on the fetched data for the selected domain
            for (int[][] counts : domainData.values()) {
                yesCounts = counts[0];
                noCounts = counts[1];

                for (int i = 0; i < 10; i++) {
                    dataset.addValue(yesCounts[i], "Yes", "Q" + (i + 1));
                    dataset.addValue(noCounts[i], "No", "Q" + (i + 1));
                }
            }
		} catch (IOException e) {
			// On a read error the dataset is returned as filled so far, possibly empty.
			e.printStackTrace();
		}

		return dataset;
	}
}
