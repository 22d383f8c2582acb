/*
 * Checks that Histogram reads DomainScore.csv from the working directory and charts each domain,
 * in order of first appearance, with Yes as the domain's average Yes count and No as ten minus it.
 */
package BraneLin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.jfree.chart.ChartPanel;
import org.jfree.data.category.CategoryDataset;
import org.junit.jupiter.api.Test;

class HistogramTest {

    @Test
    void chartsEachDomainsAverageScoreAsYesAndNoOutOfTen() throws Exception {
        // Automotive has two rows, 2 and 5 Yes. The expected 3 and 7 show a whole-number average:
        // (2 + 5) / 2 = 3 with the remainder dropped, then No = 10 - 3 = 7.
        Files.writeString(Path.of("DomainScore.csv"), "Domain,Yes,Score\n\"Automotive\",\"2\",\"20\"\n"
                + "\"Banking and Finance\",\"10\",\"100\"\n\"Automotive\",\"5\",\"50\"\n");
        CategoryDataset dataset = ((ChartPanel) new Histogram("test").getContentPane())
                .getChart().getCategoryPlot().getDataset();
        assertEquals(List.of("Automotive", "Banking and Finance"), dataset.getColumnKeys());
        assertEquals(3, dataset.getValue("Yes", "Automotive").intValue());
        assertEquals(7, dataset.getValue("No", "Automotive").intValue());
        assertEquals(10, dataset.getValue("Yes", "Banking and Finance").intValue());
        assertEquals(0, dataset.getValue("No", "Banking and Finance").intValue());
    }
}
