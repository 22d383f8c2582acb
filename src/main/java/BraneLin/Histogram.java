package BraneLin;

import BraneLin.Model.CSVSorter;

import java.awt.Color;
import java.awt.Font;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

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

/**
 * Standalone window charting every domain's average score from DomainScore.csv as Yes/No bars out
 * of 10.
 */
public class Histogram extends JFrame {
    CSVSorter sorter = new CSVSorter();
	public Histogram(String title) {
		super(title);

        // Create a dataset for the histogram
        DefaultCategoryDataset dataset = createDataset();

        // Create the histogram chart
        JFreeChart chart = ChartFactory.createBarChart(
                "All Domain Average Score Histogram", "Domain", "Average Score", dataset);

        // Customize the plot
			CategoryPlot plot = (CategoryPlot) chart.getPlot();
			// Customize the renderer
			BarRenderer renderer = new BarRenderer();
			renderer.setBarPainter(new StandardBarPainter());
			renderer.setShadowVisible(false);
                        // createDataset yields only series 0 (Yes) and 1 (No); the pattern
                        // alternates blue and red by index.
                        renderer.setSeriesPaint(0, Color.BLUE);
                        renderer.setSeriesPaint(1, Color.RED);
                        renderer.setSeriesPaint(2, Color.BLUE);
                        renderer.setSeriesPaint(3, Color.RED);
                        renderer.setSeriesPaint(4, Color.BLUE);
                        renderer.setSeriesPaint(5, Color.RED);
                        renderer.setSeriesPaint(6, Color.BLUE);
                        renderer.setSeriesPaint(7, Color.RED);
                        renderer.setSeriesPaint(8, Color.BLUE);
                        renderer.setSeriesPaint(9, Color.RED);
			// Set the renderer to the plot
			plot.setRenderer(renderer);
                 
			renderer.setItemMargin(0.0);
			// Customize the legend
			LegendItemCollection legendItems = new LegendItemCollection();
			// Fixed legend entries must match the Yes/No series colours set above.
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
                
                 
			// Create the chart panel
		ChartPanel panel = new ChartPanel(chart);
                  
			setContentPane(panel);

}
    
      /**
       * Averages the third column per domain and converts each average into a Yes/No split of 10.
       */
      private DefaultCategoryDataset createDataset() {
      
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        
        // Read and parse CSV file
         String csvFilePathDB2 = "DomainScore.csv";
                    
        try (BufferedReader br = new BufferedReader(new FileReader(csvFilePathDB2))) {

        String line;
         // Discards the header line.
         br.readLine();
        // Create a TreeMap to store domain scores
        TreeMap<String, List<Double>> domainScores = new TreeMap<>();

        // Read and parse CSV to calculate average scores for each domain
        while ((line = br.readLine()) != null) {
            String[] parts = line.split(","); // Split the line by comma

            String domain = parts[0].trim().replace("\"", ""); // Assuming the domain is in the first column
            // Quotes are stripped because opencsv writes every field quoted: parseDouble rejects
            // them, and the axis would show them around each domain.
            String scoreString = parts[2].trim().replace("\"", ""); // Assuming the score is in the third column and removing double quotes
            // One unparsable score aborts the read before any bars are added, leaving the chart
            // empty.
            double score = Double.parseDouble(scoreString);

            // The TreeMap orders domains on the axis by case-sensitive string order.
            if (!domainScores.containsKey(domain)) {
                domainScores.put(domain, new ArrayList<>());
            }

            domainScores.get(domain).add(score);
        }

         for (Map.Entry<String, List<Double>> entry : domainScores.entrySet()) {
            String domain = entry.getKey();
            List<Double> scores = entry.getValue();

            double sum = 0;
            for (double score : scores) {
                sum += score;
            }
            // The list is never empty, because a domain is added only with its first score.
            double averageScore = sum / scores.size();
            // Truncates: an average of 87.5 gives 8 Yes and 2 No; an average above 100 makes No
            // negative.
            int yesScore = (int) (averageScore / 10); // Calculate 'Yes' based on average score
            int noScore = 10 - yesScore; // Calculate 'No' as the remaining value (10 - yesScore)

            // Add the 'Yes' and 'No' data with a common key
            dataset.addValue(yesScore, "Yes", domain);
            dataset.addValue(noScore, "No", domain);
        }

    } catch (IOException | NumberFormatException e) {
        e.printStackTrace();
    }

    return dataset;
    }

      public static void main(String[] args) {
        // Builds and shows the frame on the Swing event thread.
        SwingUtilities.invokeLater(() -> {
            Histogram example = new Histogram("All Domain's Histogram");
            example.setSize(1200, 600);
            example.setLocationRelativeTo(null); // Position the window in the center of the screen
            example.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            example.setVisible(true);
        });
    }

}
