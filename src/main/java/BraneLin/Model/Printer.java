/*
 * Appends one row per call to one of three CSV files, each method picking its file from the path
 * fields below. The given list of strings becomes an array that an opencsv CSVWriter writes over a
 * FileWriter opened in append mode, so earlier rows stay and a missing file is created. Any
 * IOException is printed and rethrown unchecked.
 */
package BraneLin.Model;

import BraneLin.controller.GUIController;

import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

public class Printer {

 /**
  * The paths are relative, so the files sit in the working directory; the histogram classes read
  * DomainScore.csv and test.csv by these same names.
  */
 String csvFilePath = "Cyber440ResearchDomain.csv";
  String csvFilePathDB2 = "DomainScore.csv";
 String csvFilePathDB3 = "test.csv";

    public void writeToCSV(List<String> input, GUIController controller) {
		
		try {
			 File file = new File(csvFilePath);
			 // The true flag appends; opencsv quotes every field by default, which is why the
			 // readers strip quotes.
			 FileWriter fileWriter = new FileWriter(file, true);
			 try (CSVWriter writeCSV = new CSVWriter(fileWriter)) {
                             writeCSV.writeNext(input.toArray(String[]::new));
                         }
			 fileWriter.close();
		} catch (IOException e) {
			// The error is printed and thrown on, so the caller stops instead of going on as if the
			// row was saved.
			System.out.println("An error occurred while writing to the CSV file: " + e.getMessage());
			throw new UncheckedIOException(e);
		}
	}
    
    public void writeToCsvDb2(List<String> input, GUIController controller) {
		try {
			 File file = new File(csvFilePathDB2);
			 FileWriter fileWriter = new FileWriter(file, true);
			 try (CSVWriter writeCSV = new CSVWriter(fileWriter)) {
                             writeCSV.writeNext(input.toArray(String[]::new));
                         }
			 fileWriter.close();
		} catch (IOException e) {
			System.out.println("An error occurred while writing to the CSV file: " + e.getMessage());
			throw new UncheckedIOException(e);
		}
	}
        
    public void readcsvdb3(){
      
    }
    
    public void writeToCsvDb3(List<String> input, GUIController controller){
     	try {
			 File file = new File(csvFilePathDB3);
			 FileWriter fileWriter = new FileWriter(file, true);
			 try (CSVWriter writeCSV = new CSVWriter(fileWriter)) {
                             writeCSV.writeNext(input.toArray(String[]::new));
                         }
			 fileWriter.close();
		} catch (IOException e) {
			System.out.println("An error occurred while writing to the CSV file: " + e.getMessage());
			throw new UncheckedIOException(e);
		}  
    }
}
