package BraneLin.controller;
import BraneLin.DomainHistogram;
import BraneLin.Model.CSVSorter;
import BraneLin.Model.CompanyModel;
import BraneLin.Model.Printer;
import BraneLin.View.GUIForm;
import BraneLin.View.GUIView;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

/**
 * Holds per-domain result lists and question panel lists for five domains. Result navigation
 * shares one index across all domains, while question navigation keeps a separate index per
 * domain.
 */
public class GUIController extends GUIForm {
    private final GUIView guiview;
    Printer printer = new Printer();
    CSVSorter sorter = new CSVSorter();
    ArrayList<String> automotiveResults = new ArrayList<>();
    ArrayList<String> bankingAndFinanceResults = new ArrayList<>();
    ArrayList<String> lifeSciencesResults = new ArrayList<>();
    ArrayList<String> patentsAndLegalResults = new ArrayList<>();
    ArrayList<String> retailAndECommerceResults = new ArrayList<>();
    ArrayList<JPanel> automotiveQuestionsPanel = new ArrayList<>();
    ArrayList<JPanel> bankingAndFinanceQuestionsPanel = new ArrayList<>();
    ArrayList<JPanel> lifeSciencesQuestionsPanel = new ArrayList<>();
    ArrayList<JPanel> patentsAndLegalQuestionsPanel = new ArrayList<>();
    ArrayList<JPanel> retailAndECommerceQuestionsPanel = new ArrayList<>();
    /**
     * The three answer lists are kept apart because each is passed to a different Printer writer
     * below.
     */
    ArrayList<String> allAnswers = new ArrayList<>();
    ArrayList<String> allAnswersDB2 = new ArrayList<>();
    ArrayList<String> allAnswersDB3 = new ArrayList<>();
    // Shared by all domains' result navigation
    int currentIndex = 0;

    /**
     * Connects the buttons of the form that the view shows to this controller's handlers.
     */
    public GUIController(GUIView guiview, CompanyModel company) {
        this.guiview = guiview;
        GUIForm form = guiview.guiForm();
        addQuestionPanels(form.getAutomotiveQuestions(), automotiveQuestionsPanel);
        form.getAutomotivePreviousButton().addActionListener(this::showAutomotivePreviousPanel);
        form.getAutomotiveNextButton().addActionListener(this::showAutomotiveNextPanel);
        form.getAutomotivePreviousResultButton().addActionListener(this::aPreviousResult);
        form.getAutomotiveNextResultButton().addActionListener(this::aNextResult);
        form.getAutomotiveSubmitButton().addActionListener(e -> submit("Automotive", automotiveQuestionsPanel,
                automotiveResults, this::aDisplayCurrentResult, form.getAutomotiveGraph()));
        addQuestionPanels(form.getBankingAndFinanceQuestions(), bankingAndFinanceQuestionsPanel);
        form.getBankingAndFinancePreviousButton().addActionListener(this::showBankingAndFinancePreviousPanel);
        form.getBankingAndFinanceNextButton().addActionListener(this::showBankingAndFinanceNextPanel);
        form.getBankingAndFinancePreviousResultButton().addActionListener(this::bfPreviousResult);
        form.getBankingAndFinanceNextResultButton().addActionListener(this::bfNextResult);
        form.getBankingAndFinanceSubmitButton().addActionListener(e -> submit("Banking and Finance", bankingAndFinanceQuestionsPanel,
                bankingAndFinanceResults, this::bfDisplayCurrentResult, form.getBankingAndFinanceGraph()));
        addQuestionPanels(form.getLifeSciencesQuestions(), lifeSciencesQuestionsPanel);
        form.getLifeSciencesPreviousButton().addActionListener(this::showLifeSciencesPreviousPanel);
        form.getLifeSciencesNextButton().addActionListener(this::showLifeSciencesNextPanel);
        form.getLifeSciencesPreviousResultButton().addActionListener(this::lsPreviousResult);
        form.getLifeSciencesNextResultButton().addActionListener(this::lsNextResult);
        form.getLifeSciencesSubmitButton().addActionListener(e -> submit("Life Sciences", lifeSciencesQuestionsPanel,
                lifeSciencesResults, this::lsDisplayCurrentResult, form.getLifeSciencesGraph()));
        addQuestionPanels(form.getPatentsAndLegalQuestions(), patentsAndLegalQuestionsPanel);
        form.getPatentsAndLegalPreviousButton().addActionListener(this::showPatentsAndLegalPreviousPanel);
        form.getPatentsAndLegalNextButton().addActionListener(this::showPatentsAndLegalNextPanel);
        form.getPatentsAndLegalPreviousResultButton().addActionListener(this::plPreviousResult);
        form.getPatentsAndLegalNextResultButton().addActionListener(this::plNextResult);
        form.getPatentsAndLegalSubmitButton().addActionListener(e -> submit("Patents and Legal", patentsAndLegalQuestionsPanel,
                patentsAndLegalResults, this::plDisplayCurrentResult, form.getPatentsAndLegalGraph()));
        addQuestionPanels(form.getRetailAndECommerceQuestions(), retailAndECommerceQuestionsPanel);
        form.getRetailAndECommercePreviousButton().addActionListener(this::showRetailAndECommercePreviousPanel);
        form.getRetailAndECommerceNextButton().addActionListener(this::showRetailAndECommerceNextPanel);
        form.getRetailAndECommercePreviousResultButton().addActionListener(this::recPreviousResult);
        form.getRetailAndECommerceNextResultButton().addActionListener(this::recNextResult);
        form.getRetailAndECommerceSubmitButton().addActionListener(e -> submit("Retail and E-Commerce", retailAndECommerceQuestionsPanel,
                retailAndECommerceResults, this::recDisplayCurrentResult, form.getRetailAndECommerceGraph()));
    }

    private static void addQuestionPanels(JTabbedPane questions, ArrayList<JPanel> panels) {
        for (int i = 0; i < questions.getTabCount(); i++) {
            panels.add((JPanel) questions.getComponentAt(i));
        }
    }

    /**
     * Saves one domain's answers to the three CSV files, lists and shows the result, and redraws
     * the domain's chart. An unanswered question is saved blank.
     */
    private void submit(String domain, ArrayList<JPanel> questionsPanel, ArrayList<String> results,
            Runnable displayCurrentResult, JPanel graph) {
        ArrayList<String> answers = new ArrayList<>();
        for (JPanel question : questionsPanel) {
            String answer = "";
            for (Component component : question.getComponents()) {
                if (component instanceof JRadioButton option && option.isSelected()) {
                    answer = option.getText();
                }
            }
            answers.add(answer);
        }
        int yesCount = (int) answers.stream().filter("Yes"::equals).count();
        String score = String.valueOf(yesCount * 10);
        allAnswers.clear();
        allAnswers.add(domain);
        allAnswers.addAll(answers);
        allAnswers.add(score);
        allAnswersDB2.clear();
        allAnswersDB2.add(domain);
        allAnswersDB2.add(String.valueOf(yesCount));
        allAnswersDB2.add(score);
        allAnswersDB3.clear();
        allAnswersDB3.add(domain);
        allAnswersDB3.addAll(answers);
        getAllStuffWritten();
        getAllStuffWrittenDB2();
        getAllStuffWrittenDB3();
        sort("Cyber440ResearchDomain.csv");

        StringBuilder result = new StringBuilder(domain + "\nScore: " + score + "%\n");
        for (int i = 0; i < answers.size(); i++) {
            result.append("Q").append(i + 1).append(": ").append(answers.get(i)).append("\n");
        }
        results.add(result.toString());
        currentIndex = results.size() - 1;
        displayCurrentResult.run();
        DomainHistogram.createHistogram(guiview, graph, domain);
    }

    /**
     * Displays the result for the current index associated with automotive results in the user interface.
     * This method clears the current content of the results output field and updates it to display the result
     * corresponding to the current index, if the index is within bounds.
     */
    private void aDisplayCurrentResult() {
        // Clearing first means an out-of-range index leaves the field empty instead of showing a
        // stale result. Together with the append below, this replaces the text.
        guiview.guiForm().getAutomotiveResultsOutput().setText("");
        // currentIndex is shared by all five domains, so it may have been moved while browsing a
        // longer list elsewhere. This check keeps get() from throwing in that case.
        if (currentIndex >= 0 && currentIndex < automotiveResults.size()) {
            String currentResult = automotiveResults.get(currentIndex);
            guiview.guiForm().getAutomotiveResultsOutput().append(currentResult);
        }
    }

    /**
     * Navigates to the next result in the list of automotive results, cycling back to the beginning if necessary.
     * Updates the displayed result in the UI to reflect the new current index.
     */
    private void aNextResult(ActionEvent e) {
        currentIndex++;
        // Wraps to the first result. On an empty list the index becomes 1, is reset to 0, and the
        // display shows nothing.
        if (currentIndex >= automotiveResults.size()) {
            currentIndex = 0;
        }
        aDisplayCurrentResult();
    }

    /**
     * Navigates to the previous result in the list of automotive results.
     * Adjusts the current index to point to the previous item in the list,
     * cycling back to the last item if the current index is less than zero.
     * Updates the displayed result in the UI to reflect the new current index.
     */
    private void aPreviousResult(ActionEvent e) {
        currentIndex--;
        if (currentIndex < 0) {
            // On an empty list this gives -1, so the display check leaves the field empty until a
            // Next call resets the index to 0. If the shared index came from a longer list, say 7
            // with 3 results here, Previous gives 6 and shows nothing, while Next gives 8 and
            // wraps to 0.
            currentIndex = automotiveResults.size() - 1;
        }
        aDisplayCurrentResult();
    }

    /**
     * Displays the current result in the Banking and Finance section of the graphical user interface.
     * This method clears the existing text in the output field and appends the current result
     * based on the current index, provided that the index is within the bounds of the available results.
     */
    private void bfDisplayCurrentResult() {
        guiview.guiForm().getBankingAndFinanceResultsOutput().setText("");
        // Same bound check as the automotive display, needed because the index may have been set
        // while browsing another domain.
        if (currentIndex >= 0 && currentIndex < bankingAndFinanceResults.size()) {
            String currentResult = bankingAndFinanceResults.get(currentIndex);
            guiview.guiForm().getBankingAndFinanceResultsOutput().append(currentResult);
        }
    }

    /**
     * Navigates to the next result in the banking and finance results list.
     * Updates the current index and wraps around to the start of the list if
     * the end of the list is reached. Triggers the display of the new current result.
     */
    private void bfNextResult(ActionEvent e) {
        currentIndex++;
        // Same wrap rule as the automotive Next, applied against this domain's list size.
        if (currentIndex >= bankingAndFinanceResults.size()) {
            currentIndex = 0;
        }
        bfDisplayCurrentResult();
    }

    /**
     * This method navigates to the previous result in the list of banking and finance results.
     * It decrements the current index, and if the index goes below the first element, it wraps around
     * to the last element of the list. After updating the index, it triggers
     * the display of the previous result.
     */
    private void bfPreviousResult(ActionEvent e) {
        currentIndex--;
        if (currentIndex < 0) {
            // An empty list leaves the index at -1, which the display treats as out of range.
            currentIndex = bankingAndFinanceResults.size() - 1;
        }
        bfDisplayCurrentResult();
    }

    /**
     * Displays the current result for life sciences in the application interface.
     * Clears the results output text area and appends the current life sciences result if it falls within the valid range.
     */
    private void lsDisplayCurrentResult() {
        guiview.guiForm().getLifeSciencesResultsOutput().setText("");
        // Bound check guards against an index carried over from another domain's list.
        if (currentIndex >= 0 && currentIndex < lifeSciencesResults.size()) {
            String currentResult = lifeSciencesResults.get(currentIndex);
            guiview.guiForm().getLifeSciencesResultsOutput().append(currentResult);
        }
    }

    /**
     * Navigates to the next result in the list of life sciences results.
     * Increments the current index to point to the next result and displays it.
     * If the current index exceeds the upper bound of the list, it wraps around to the first result.
     */
    private void lsNextResult(ActionEvent e) {
        currentIndex++;
        if (currentIndex >= lifeSciencesResults.size()) {
            currentIndex = 0;
        }
        lsDisplayCurrentResult();
    }

    /**
     * Navigates to the previous result in the list of life sciences results.
     * Decrements the current index and, if necessary, wraps around to the end of the list.
     * Updates the display to show the result corresponding to the new current index.
     */
    private void lsPreviousResult(ActionEvent e) {
        currentIndex--;
        if (currentIndex < 0) {
            // An empty list leaves the index at -1, which the display treats as out of range.
            currentIndex = lifeSciencesResults.size() - 1;
        }
        lsDisplayCurrentResult();
    }

    /**
     * Displays the current result of patents and legal information on the GUI.
     * Clears the result output field and appends the result corresponding to the current index
     * from the patentsAndLegalResults list, if the index is within the valid range.
     */
    private void plDisplayCurrentResult() {
        guiview.guiForm().getPatentsAndLegalResultsOutput().setText("");
        // Bound check guards against an index carried over from another domain's list.
        if (currentIndex >= 0 && currentIndex < patentsAndLegalResults.size()) {
            String currentResult = patentsAndLegalResults.get(currentIndex);
            guiview.guiForm().getPatentsAndLegalResultsOutput().append(currentResult);
        }
    }

    /**
     * Moves to the next result in the list of patents and legal results.
     * Updates the current index and wraps around to the start if the end of the list is reached.
     * Displays the current result in the patents and legal results output.
     */
    private void plNextResult(ActionEvent e) {
        currentIndex++;
        if (currentIndex >= patentsAndLegalResults.size()) {
            currentIndex = 0;
        }
        plDisplayCurrentResult();
    }

    /**
     * Navigates to the previous result in the list of patents and legal data.
     * Decrements the current index and wraps it around to the last entry if it goes below zero.
     * Updates the display to show the current result.
     */
    private void plPreviousResult(ActionEvent e) {
        currentIndex--;
        if (currentIndex < 0) {
            // An empty list leaves the index at -1, which the display treats as out of range.
            currentIndex = patentsAndLegalResults.size() - 1;
        }
        plDisplayCurrentResult();
    }

    /**
     * Displays the current result of retail and e-commerce operations in the user interface.
     * <p>
     * This method clears the existing content of the retail and e-commerce results output field.
     * It then retrieves the result corresponding to the current index from the list of retail and e-commerce results
     * and appends it to the output field, provided the current index is within valid bounds.
     */
    private void recDisplayCurrentResult() {
        guiview.guiForm().getRetailAndECommerceResultsOutput().setText("");
        // Bound check guards against an index carried over from another domain's list.
        if (currentIndex >= 0 && currentIndex < retailAndECommerceResults.size()) {
            String currentResult = retailAndECommerceResults.get(currentIndex);
            guiview.guiForm().getRetailAndECommerceResultsOutput().append(currentResult);
        }
    }

    /**
     * Advances to the next result in the retail and eCommerce results list,
     * wrapping around to the start if the end of the list is reached.
     */
    private void recNextResult(ActionEvent e) {
        currentIndex++;
        if (currentIndex >= retailAndECommerceResults.size()) {
            currentIndex = 0;
        }
        recDisplayCurrentResult();
    }

    /**
     * Moves to the previous result in the list of retail and e-commerce results.
     * Decrements the current index and wraps around to the end if the index is negative.
     * Displays the result corresponding to the updated current index.
     */
    private void recPreviousResult(ActionEvent e) {
        currentIndex--;
        if (currentIndex < 0) {
            // An empty list leaves the index at -1, which the display treats as out of range.
            currentIndex = retailAndECommerceResults.size() - 1;
        }
        recDisplayCurrentResult();
    }

    /**
     * Unlike the shared result index, each domain keeps its own question index, starting at the
     * first panel.
     */
    private int automotiveQuestionsIndex = 0;
    private int bankingAndFinanceQuestionsIndex = 0;
    private int lifeSciencesQuestionsIndex = 0;
    private int patentsAndLegalQuestionsIndex = 0;
    private int retailAndECommerceQuestionsIndex = 0;

    /**
     * Shows the previous question panel in the automotive questions sequence.
     * Decreases the index for the current automotive question panel and updates the UI
     * to display the previous question panel if one exists.
     * The selected tab index of the automotive questions component is adjusted.
     */
    private void showAutomotivePreviousPanel(ActionEvent e) {
        // Stops at the first panel rather than wrapping, so the selected index never goes below 0.
        if (automotiveQuestionsIndex > 0) {
            automotiveQuestionsIndex--;
            guiview.guiForm().getAutomotiveQuestions().setSelectedIndex(automotiveQuestionsIndex);
        }
    }

    /**
     * Displays the next panel in the automotive questions container.
     * Increments the current index of the panel being displayed,
     * ensuring the index does not exceed the available panels.
     * Updates the GUI to show the corresponding panel.
     */
    private void showAutomotiveNextPanel(ActionEvent e) {
        // Stops at the last panel; with 10 panels the index stays within 0..9. With an empty panel
        // list, size() - 1 is -1 and the index never moves.
        if (automotiveQuestionsIndex < automotiveQuestionsPanel.size() - 1) {
            automotiveQuestionsIndex++;
            guiview.guiForm().getAutomotiveQuestions().setSelectedIndex(automotiveQuestionsIndex);
        }
    }

    /**
     * Handles the action to display the previous question panel in the "Banking and Finance" section.
     */
    private void showBankingAndFinancePreviousPanel(ActionEvent e) {
        // Stops at the first panel rather than wrapping.
        if (bankingAndFinanceQuestionsIndex > 0) {
            bankingAndFinanceQuestionsIndex--;
            guiview.guiForm().getBankingAndFinanceQuestions().setSelectedIndex(bankingAndFinanceQuestionsIndex);
        }
    }

    /**
     * Displays the next panel in the banking and finance questions list.
     * If the current panel is not the last, increments the index and updates the user interface.
     */
    private void showBankingAndFinanceNextPanel(ActionEvent e) {
        // The bound comes from the panel list, not from the component, so both must hold the same
        // number of panels.
        if (bankingAndFinanceQuestionsIndex < bankingAndFinanceQuestionsPanel.size() - 1) {
            bankingAndFinanceQuestionsIndex++;
            guiview.guiForm().getBankingAndFinanceQuestions().setSelectedIndex(bankingAndFinanceQuestionsIndex);
        }
    }

    /**
     * Displays the previous question panel in the Life Sciences section.
     * Decreases the current panel index if it is greater than zero and updates the selected panel in the GUI.
     */
    private void showLifeSciencesPreviousPanel(ActionEvent e) {
        // Stops at the first panel rather than wrapping.
        if (lifeSciencesQuestionsIndex > 0) {
            lifeSciencesQuestionsIndex--;
            guiview.guiForm().getLifeSciencesQuestions().setSelectedIndex(lifeSciencesQuestionsIndex);
        }
    }

    /**
     * Moves to the next panel in the life sciences questions section.
     * This method increments the index for the current panel if it is less than
     * the last panel available. It then updates the selected panel in the GUI.
     */
    private void showLifeSciencesNextPanel(ActionEvent e) {
        // The bound comes from the panel list, not from the component, so both must hold the same
        // number of panels.
        if (lifeSciencesQuestionsIndex < lifeSciencesQuestionsPanel.size() - 1) {
            lifeSciencesQuestionsIndex++;
            guiview.guiForm().getLifeSciencesQuestions().setSelectedIndex(lifeSciencesQuestionsIndex);
        }
    }

    /**
     * Displays the previous question panel in the patents and legal section.
     * Decrements the current question index if the index is greater than zero and updates
     * the selected question panel in the GUI.
     */
    private void showPatentsAndLegalPreviousPanel(ActionEvent e) {
        // Stops at the first panel rather than wrapping.
        if (patentsAndLegalQuestionsIndex > 0) {
            patentsAndLegalQuestionsIndex--;
            guiview.guiForm().getPatentsAndLegalQuestions().setSelectedIndex(patentsAndLegalQuestionsIndex);
        }
    }

    /**
     * Displays the next panel in the Patents and Legal questions section.
     * Incrementally updates the currently visible panel if there are additional panels available.
     */
    private void showPatentsAndLegalNextPanel(ActionEvent e) {
        // The bound comes from the panel list, not from the component, so both must hold the same
        // number of panels.
        if (patentsAndLegalQuestionsIndex < patentsAndLegalQuestionsPanel.size() - 1) {
            patentsAndLegalQuestionsIndex++;
            guiview.guiForm().getPatentsAndLegalQuestions().setSelectedIndex(patentsAndLegalQuestionsIndex);
        }
    }

    /**
     * Displays the previous question panel in the Retail and E-Commerce section.
     */
    private void showRetailAndECommercePreviousPanel(ActionEvent e) {
        // Stops at the first panel rather than wrapping.
        if (retailAndECommerceQuestionsIndex > 0) {
            retailAndECommerceQuestionsIndex--;
            guiview.guiForm().getRetailAndECommerceQuestions().setSelectedIndex(retailAndECommerceQuestionsIndex);
        }
    }

    /**
     * Advances to the next panel in the retail and e-commerce questions section of the GUI.
     */
    private void showRetailAndECommerceNextPanel(ActionEvent e) {
        // The bound comes from the panel list, not from the component, so both must hold the same
        // number of panels.
        if (retailAndECommerceQuestionsIndex < retailAndECommerceQuestionsPanel.size() - 1) {
            retailAndECommerceQuestionsIndex++;
            guiview.guiForm().getRetailAndECommerceQuestions().setSelectedIndex(retailAndECommerceQuestionsIndex);
        }
    }

    /**
     * Writes all collected answers to CSV by invoking the printer's writeToCSV method.
     */
    public void getAllStuffWritten() {
        // The writer receives this controller along with the answers.
        printer.writeToCSV(allAnswers, this);
    }

    /**
     * Writes the answers collected for DB2 to CSV using the printer's writeToCsvDb2 method.
     */
    public void getAllStuffWrittenDB2() {
        printer.writeToCsvDb2(allAnswersDB2, this);
    }

    /**
     * Writes the answers collected for DB3 to CSV using the `printer`'s `writeToCsvDb3` method.
     */
    public void getAllStuffWrittenDB3() {
        printer.writeToCsvDb3(allAnswersDB3, this);
    }

    /**
     * Sorts a CSV file by domain using the sorter.
     *
     * @param inputFile The path to the input CSV file to be sorted.
     */
    public void sort(String inputFile) {
        sorter.sortCSVByDomain(inputFile);
    }

    /**
     * Validates if the given string is not blank and represents a valid integer.
     *
     * @param value the string to be validated, which can be checked if it is blank and if it can be parsed as an integer
     * @return true if the string is not blank and represents a valid integer, otherwise false
     */
    public static boolean isNotBlankAndIsInt(String value) {
        // The blank check trims, but the parse below uses the untrimmed value, so " 42 " is not
        // blank yet fails parsing and yields false.
        if (value == null || value.trim().isEmpty()) {
            return false;
        }
        try {
            // The parsed value is discarded; only whether parsing succeeds matters. parseInt
            // accepts a leading + or -, rejects decimals, and rejects values outside int range, so
            // "2147483648" yields false.
            Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * Checks whether the provided string is blank or cannot be parsed as an integer.
     *
     * @param input The string to check.
     * @return `true` if the string is blank or not an integer, otherwise `false`.
     */
    public static boolean blankOrNotInt(String input) {
        // Input must not be null, since isBlank is called on it directly; isNotBlankAndIsInt
        // returns false for null instead. For non-null input this method returns the negation of
        // isNotBlankAndIsInt.
        if (input.isBlank()) {
            return true;
        }
        try {
            // Success means a non-blank, in-range integer, so the result is false.
            Integer.parseInt(input);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
