/*
 * Drives GUIController through the form of a real GUIView by clicking its buttons and radio
 * buttons. Each test then checks the form's state or the CSV files that the controller writes in
 * the working directory. The tests cover question navigation, result browsing, sorting, integer
 * checks and submission.
 */
package BraneLin.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BraneLin.Model.CompanyModel;
import BraneLin.View.GUIForm;
import BraneLin.View.GUIView;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import org.jfree.chart.ChartPanel;
import org.jfree.data.category.CategoryDataset;
import org.junit.jupiter.api.Test;

class GUIControllerTest {
    /**
     * JUnit Jupiter makes a new instance for each test, so every test gets a fresh view,
     * controller, result lists and index. The controller is built before the form is read, and the
     * tests expect its listeners to be attached by then.
     */
    private final GUIView view = new GUIView();
    private final GUIController controller = new GUIController(view, new CompanyModel());
    private final GUIForm form = view.guiForm();

    @Test
    void questionButtonsMoveThroughEachDomainsTenQuestionsAndStopAtBothEnds() {
        checkQuestionButtons(form.getAutomotiveQuestions(), form.getAutomotivePreviousButton(), form.getAutomotiveNextButton());
        checkQuestionButtons(form.getBankingAndFinanceQuestions(), form.getBankingAndFinancePreviousButton(), form.getBankingAndFinanceNextButton());
        checkQuestionButtons(form.getLifeSciencesQuestions(), form.getLifeSciencesPreviousButton(), form.getLifeSciencesNextButton());
        checkQuestionButtons(form.getPatentsAndLegalQuestions(), form.getPatentsAndLegalPreviousButton(), form.getPatentsAndLegalNextButton());
        checkQuestionButtons(form.getRetailAndECommerceQuestions(), form.getRetailAndECommercePreviousButton(), form.getRetailAndECommerceNextButton());
    }

    /**
     * Previous on the first tab must stay at index 0. Twelve Next clicks, more than the nine
     * needed, must stop at Q10, and one Previous then gives index 8.
     */
    private static void checkQuestionButtons(JTabbedPane questions, JButton previous, JButton next) {
        previous.doClick();
        assertEquals(0, questions.getSelectedIndex());
        for (int i = 0; i < 12; i++) {
            next.doClick();
        }
        assertEquals("Q10", questions.getTitleAt(questions.getSelectedIndex()));
        previous.doClick();
        assertEquals(8, questions.getSelectedIndex());
    }

    @Test
    void resultButtonsWrapAtBothEndsWithOneIndexForAllDomains() {
        // The result lists are filled directly, which needs package access. From index 0, Next
        // shows A2. Two more clicks wrap to A1, and Previous from 0 wraps back to A3.
        controller.automotiveResults.addAll(List.of("A1", "A2", "A3"));
        controller.lifeSciencesResults.add("L1");
        form.getAutomotiveNextResultButton().doClick();
        assertEquals("A2", form.getAutomotiveResultsOutput().getText());
        form.getAutomotiveNextResultButton().doClick();
        form.getAutomotiveNextResultButton().doClick();
        assertEquals("A1", form.getAutomotiveResultsOutput().getText());
        form.getAutomotivePreviousResultButton().doClick();
        assertEquals("A3", form.getAutomotiveResultsOutput().getText());
        // The shared index is 2, past the one Life Sciences result, so Next wraps it to 0 ...
        form.getLifeSciencesNextResultButton().doClick();
        assertEquals("L1", form.getLifeSciencesResultsOutput().getText());
        // ... and Automotive goes on from there.
        form.getAutomotiveNextResultButton().doClick();
        assertEquals("A2", form.getAutomotiveResultsOutput().getText());
        // Banking and Finance has no results, so both buttons must leave its output empty and must
        // not fail.
        form.getBankingAndFinancePreviousResultButton().doClick();
        form.getBankingAndFinanceNextResultButton().doClick();
        assertEquals("", form.getBankingAndFinanceResultsOutput().getText());
    }

    @Test
    void sortKeepsTheHeaderFirstAndGroupsRowsByDomainInTheirOrder() throws Exception {
        // Retail and Automotive rows alternate. The sorted file must keep Automotive 2 before 4
        // and Retail 1 before 3, and opencsv's default writer quotes every field, even the
        // header's.
        Files.writeString(Path.of("sort.csv"), "Domain,Score\n\"Retail\",\"1\"\n\"Automotive\",\"2\"\n"
                + "\"Retail\",\"3\"\n\"Automotive\",\"4\"\n");
        controller.sort("sort.csv");
        assertEquals(List.of("\"Domain\",\"Score\"", "\"Automotive\",\"2\"", "\"Automotive\",\"4\"",
                "\"Retail\",\"1\"", "\"Retail\",\"3\""), Files.readAllLines(Path.of("sort.csv")));
    }

    @Test
    void integerChecksTakeOnlyNonBlankNumbersInIntRange() {
        // A sign is accepted. Surrounding spaces are not trimmed, and 2147483648 is one past
        // Integer.MAX_VALUE, so both are rejected. blankOrNotInt must be the exact opposite of
        // isNotBlankAndIsInt for each value.
        assertTrue(GUIController.isNotBlankAndIsInt("-42"));
        assertFalse(GUIController.blankOrNotInt("-42"));
        for (String value : new String[] {" ", "4.2", "forty", "2147483648", " 42 "}) {
            assertFalse(GUIController.isNotBlankAndIsInt(value), value);
            assertTrue(GUIController.blankOrNotInt(value), value);
        }
        assertFalse(GUIController.isNotBlankAndIsInt(null));
    }

    @Test
    void submitSavesTheAnswersListsTheResultAndChartsEveryRowOfTheDomain() throws Exception {
        // The Retail row already in the file shows where new rows land: the new Patents and Legal
        // rows are expected before it, because the rows are sorted by domain.
        Files.writeString(Path.of("Cyber440ResearchDomain.csv"), "Domain,Q1,Q2,Q3,Q4,Q5,Q6,Q7,Q8,Q9,Q10,Score\n"
                + "\"Retail and E-Commerce\",\"Yes\",\"\",\"\",\"\",\"\",\"\",\"\",\"\",\"\",\"\",\"10\"\n");
        Files.writeString(Path.of("DomainScore.csv"), "Domain,Yes,Score\n");
        Files.writeString(Path.of("test.csv"), "Domain,Q1,Q2,Q3,Q4,Q5,Q6,Q7,Q8,Q9,Q10\n");
        JTabbedPane questions = form.getPatentsAndLegalQuestions();
        // Option 1 is Yes and 2 is No. The first submit has Q1 Yes, Q2 Yes and Q3 No, which is 2
        // Yes and a score of 20. Switching Q3 to Yes gives 3 Yes and 30. The answers stay selected
        // between the two submits.
        answer(questions, 0, 1);
        answer(questions, 1, 1);
        answer(questions, 2, 2);
        form.getPatentsAndLegalSubmitButton().doClick();
        answer(questions, 2, 1);
        form.getPatentsAndLegalSubmitButton().doClick();

        // Seven empty fields, for the unanswered Q4 to Q10.
        String blanks = ",\"\",\"\",\"\",\"\",\"\",\"\",\"\"";
        String first = "\"Patents and Legal\",\"Yes\",\"Yes\",\"No\"" + blanks;
        String second = "\"Patents and Legal\",\"Yes\",\"Yes\",\"Yes\"" + blanks;
        assertEquals(List.of("\"Domain\",\"Q1\",\"Q2\",\"Q3\",\"Q4\",\"Q5\",\"Q6\",\"Q7\",\"Q8\",\"Q9\",\"Q10\",\"Score\"",
                first + ",\"20\"", second + ",\"30\"",
                "\"Retail and E-Commerce\",\"Yes\",\"\",\"\",\"\",\"\",\"\",\"\",\"\",\"\",\"\",\"10\""),
                Files.readAllLines(Path.of("Cyber440ResearchDomain.csv")));
        // The DomainScore.csv header keeps its unquoted form, so this file is expected to be
        // appended to, not rewritten.
        assertEquals(List.of("Domain,Yes,Score", "\"Patents and Legal\",\"2\",\"20\"", "\"Patents and Legal\",\"3\",\"30\""),
                Files.readAllLines(Path.of("DomainScore.csv")));
        assertEquals(List.of("Domain,Q1,Q2,Q3,Q4,Q5,Q6,Q7,Q8,Q9,Q10", first, second), Files.readAllLines(Path.of("test.csv")));

        // The area shows the latest submission, and unanswered questions print with an empty
        // answer. Previous steps back to the 20% result.
        assertEquals("Patents and Legal\nScore: 30%\nQ1: Yes\nQ2: Yes\nQ3: Yes\nQ4: \nQ5: \nQ6: \nQ7: \nQ8: \nQ9: \nQ10: \n",
                form.getPatentsAndLegalResultsOutput().getText());
        form.getPatentsAndLegalPreviousResultButton().doClick();
        assertTrue(form.getPatentsAndLegalResultsOutput().getText().startsWith("Patents and Legal\nScore: 20%\n"));

        // The chart counts only this domain's two rows. The Retail row's Q1 Yes is not counted,
        // which would have made it 3. Q3 has one answer of each kind, and blank Q4 counts as
        // neither.
        CategoryDataset counts = ((ChartPanel) form.getPatentsAndLegalGraph().getComponent(0))
                .getChart().getCategoryPlot().getDataset();
        assertEquals(2, counts.getValue("Yes", "Q1").intValue());
        assertEquals(1, counts.getValue("Yes", "Q3").intValue());
        assertEquals(1, counts.getValue("No", "Q3").intValue());
        assertEquals(0, counts.getValue("Yes", "Q4").intValue() + counts.getValue("No", "Q4").intValue());
    }

    /**
     * Component 0 of a question tab is its label, so option 1 selects Yes and 2 selects No.
     */
    private static void answer(JTabbedPane questions, int question, int option) {
        ((JRadioButton) ((JPanel) questions.getComponentAt(question)).getComponent(option)).doClick();
    }
}
