package BraneLin.Model;

import com.opencsv.CSVReader;
import com.opencsv.CSVWriter;
import com.opencsv.exceptions.CsvException;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps a CSV file written by Printer grouped by domain.
 */
public class CSVSorter {

    /**
     * Rewrites the file with its header line first and the other rows sorted by their first field,
     * the domain; rows of the same domain keep their order.
     */
    public void sortCSVByDomain(String inputFile) {
        try {
            List<String[]> rows;
            try (CSVReader readCSV = new CSVReader(new FileReader(inputFile))) {
                rows = readCSV.readAll();
            }
            rows.subList(1, rows.size()).sort(Comparator.comparing(row -> row[0]));
            try (CSVWriter writeCSV = new CSVWriter(new FileWriter(inputFile))) {
                writeCSV.writeAll(rows);
            }
        } catch (IOException | CsvException e) {
            System.out.println("An error occurred while sorting the CSV file: " + e.getMessage());
        }
    }
}
