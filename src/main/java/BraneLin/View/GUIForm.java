/*
 * Builds a Swing form whose outer tabbed pane holds one tab per domain, each tab assembled by one
 * shared helper from eight components that the form creates and keeps in final fields. The
 * constructor lays everything out once, so the components exist before any caller asks for them.
 * The getters hand out those same instances, so other code can attach listeners, read the selected
 * answers, write results and place a chart. The Yes/No radio buttons are not kept in fields and
 * can only be reached through the components of each question tab.
 */
package BraneLin.View;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

/**
 * The form that GUIView shows: one tab per domain, each holding its ten Yes/No questions (tabs Q1
 * to Q10), the buttons that move through and submit them, the results area with its own buttons,
 * and the panel that the domain's chart fills.
 */
public class GUIForm extends JPanel {

    /**
     * Tabs appear in the order addDomainTab is called, so index 0 is Automotive and index 4 is
     * Retail and E-Commerce.
     */
    private final JTabbedPane domainTabs = new JTabbedPane();
    /**
     * Each domain has the same eight components. They are created with the form and never
     * replaced, so a listener attached through a getter stays attached for the life of the form.
     */
    private final JTabbedPane automotiveQuestions = new JTabbedPane();
    private final JButton automotivePreviousButton = new JButton("Previous");
    private final JButton automotiveNextButton = new JButton("Next");
    private final JButton automotiveSubmitButton = new JButton("Submit");
    private final JTextArea automotiveResultsOutput = new JTextArea();
    private final JButton automotivePreviousResultButton = new JButton("Previous Result");
    private final JButton automotiveNextResultButton = new JButton("Next Result");
    /**
     * BorderLayout lets a chart added without constraints go to the centre and fill the whole
     * graph panel.
     */
    private final JPanel automotiveGraph = new JPanel(new BorderLayout());
    private final JTabbedPane bankingAndFinanceQuestions = new JTabbedPane();
    private final JButton bankingAndFinancePreviousButton = new JButton("Previous");
    private final JButton bankingAndFinanceNextButton = new JButton("Next");
    private final JButton bankingAndFinanceSubmitButton = new JButton("Submit");
    private final JTextArea bankingAndFinanceResultsOutput = new JTextArea();
    private final JButton bankingAndFinancePreviousResultButton = new JButton("Previous Result");
    private final JButton bankingAndFinanceNextResultButton = new JButton("Next Result");
    private final JPanel bankingAndFinanceGraph = new JPanel(new BorderLayout());
    private final JTabbedPane lifeSciencesQuestions = new JTabbedPane();
    private final JButton lifeSciencesPreviousButton = new JButton("Previous");
    private final JButton lifeSciencesNextButton = new JButton("Next");
    private final JButton lifeSciencesSubmitButton = new JButton("Submit");
    private final JTextArea lifeSciencesResultsOutput = new JTextArea();
    private final JButton lifeSciencesPreviousResultButton = new JButton("Previous Result");
    private final JButton lifeSciencesNextResultButton = new JButton("Next Result");
    private final JPanel lifeSciencesGraph = new JPanel(new BorderLayout());
    private final JTabbedPane patentsAndLegalQuestions = new JTabbedPane();
    private final JButton patentsAndLegalPreviousButton = new JButton("Previous");
    private final JButton patentsAndLegalNextButton = new JButton("Next");
    private final JButton patentsAndLegalSubmitButton = new JButton("Submit");
    private final JTextArea patentsAndLegalResultsOutput = new JTextArea();
    private final JButton patentsAndLegalPreviousResultButton = new JButton("Previous Result");
    private final JButton patentsAndLegalNextResultButton = new JButton("Next Result");
    private final JPanel patentsAndLegalGraph = new JPanel(new BorderLayout());
    private final JTabbedPane retailAndECommerceQuestions = new JTabbedPane();
    private final JButton retailAndECommercePreviousButton = new JButton("Previous");
    private final JButton retailAndECommerceNextButton = new JButton("Next");
    private final JButton retailAndECommerceSubmitButton = new JButton("Submit");
    private final JTextArea retailAndECommerceResultsOutput = new JTextArea();
    private final JButton retailAndECommercePreviousResultButton = new JButton("Previous Result");
    private final JButton retailAndECommerceNextResultButton = new JButton("Next Result");
    private final JPanel retailAndECommerceGraph = new JPanel(new BorderLayout());

    /**
     * Field initializers have run before this body, so initComponents can lay out components that
     * already exist.
     */
    public GUIForm() {
        initComponents();
    }

    private void initComponents() {
        // With BorderLayout, the tabbed pane added at CENTER takes all of the form's space.
        setLayout(new BorderLayout());
        // The order of these five calls fixes the domain tab order that other code and the tests
        // depend on.
        addDomainTab("Automotive", automotiveQuestions, automotivePreviousButton, automotiveNextButton,
                automotiveSubmitButton, automotiveResultsOutput, automotivePreviousResultButton,
                automotiveNextResultButton, automotiveGraph);
        addDomainTab("Banking and Finance", bankingAndFinanceQuestions, bankingAndFinancePreviousButton, bankingAndFinanceNextButton,
                bankingAndFinanceSubmitButton, bankingAndFinanceResultsOutput, bankingAndFinancePreviousResultButton,
                bankingAndFinanceNextResultButton, bankingAndFinanceGraph);
        addDomainTab("Life Sciences", lifeSciencesQuestions, lifeSciencesPreviousButton, lifeSciencesNextButton,
                lifeSciencesSubmitButton, lifeSciencesResultsOutput, lifeSciencesPreviousResultButton,
                lifeSciencesNextResultButton, lifeSciencesGraph);
        addDomainTab("Patents and Legal", patentsAndLegalQuestions, patentsAndLegalPreviousButton, patentsAndLegalNextButton,
                patentsAndLegalSubmitButton, patentsAndLegalResultsOutput, patentsAndLegalPreviousResultButton,
                patentsAndLegalNextResultButton, patentsAndLegalGraph);
        addDomainTab("Retail and E-Commerce", retailAndECommerceQuestions, retailAndECommercePreviousButton, retailAndECommerceNextButton,
                retailAndECommerceSubmitButton, retailAndECommerceResultsOutput, retailAndECommercePreviousResultButton,
                retailAndECommerceNextResultButton, retailAndECommerceGraph);
        // The outer pane is added only after all five domain tabs are in it.
        add(domainTabs, BorderLayout.CENTER);
    }

    /**
     * Lays out one domain's tab: questions and results on the left, the graph on the right, so
     * every domain's graph panel has the same size.
     */
    private void addDomainTab(String domain, JTabbedPane questions, JButton previous, JButton next,
            JButton submit, JTextArea resultsOutput, JButton previousResult, JButton nextResult,
            JPanel graph) {
        // Question i goes to tab index i - 1, so Q1 is index 0 and Q10 is index 9.
        for (int i = 1; i <= 10; i++) {
            // The panel's children are added in a fixed order: the label at index 0, Yes at 1 and
            // No at 2. Callers that pick an answer by component index rely on that order, so
            // inserting anything before the buttons breaks them.
            JPanel question = new JPanel();
            // The question texts are not in the project: each label shows its number instead.
            question.add(new JLabel("Q" + i));
            // The group makes Yes and No exclusive, and neither is selected at first, so an
            // unanswered question has no selection. Clicking the other option clears the earlier
            // one.
            ButtonGroup answer = new ButtonGroup();
            for (String text : new String[] {"Yes", "No"}) {
                JRadioButton option = new JRadioButton(text);
                answer.add(option);
                question.add(option);
            }
            // The tab title repeats the label text, so the last tab's title is "Q10".
            questions.addTab("Q" + i, question);
        }
        JPanel questionSide = new JPanel(new BorderLayout());
        questionSide.add(questions, BorderLayout.CENTER);
        questionSide.add(buttonRow(previous, next, submit), BorderLayout.SOUTH);
        // Read-only, so the results text changes only through code, never by typing.
        resultsOutput.setEditable(false);
        JPanel resultSide = new JPanel(new BorderLayout());
        // The scroll pane keeps a long result, a header plus ten answer lines, reachable in the
        // half-height area.
        resultSide.add(new JScrollPane(resultsOutput), BorderLayout.CENTER);
        // Result buttons get their own row, separate from the question buttons.
        resultSide.add(buttonRow(previousResult, nextResult), BorderLayout.SOUTH);
        // Two equal rows: questions on top, results below, each taking half the left column's
        // height.
        JPanel left = new JPanel(new GridLayout(2, 1));
        left.add(questionSide);
        left.add(resultSide);
        // Two equal columns, so the graph always gets half the tab's width. For example, on a
        // 1000-pixel-wide tab the graph is 500 pixels wide, and each left row gets half of the
        // remaining column's height.
        JPanel tab = new JPanel(new GridLayout(1, 2));
        tab.add(left);
        tab.add(graph);
        domainTabs.addTab(domain, tab);
    }

    /**
     * Takes a varying number of buttons, three for questions and two for results, and lays them
     * out left to right in argument order.
     */
    private static JPanel buttonRow(JButton... buttons) {
        JPanel row = new JPanel();
        for (JButton button : buttons) {
            row.add(button);
        }
        return row;
    }

    /**
     * The panel that GUIView puts into its frame: this form, which carries the preferred size.
     */
    public JPanel getJPanel() {
        // The form itself is returned, so anything done to this panel also changes the form.
        return this;
    }

    /**
     * Each getter returns the field instance that sits in the layout, not a copy.
     */
    public JTabbedPane getAutomotiveQuestions() {
        return automotiveQuestions;
    }

    public JButton getAutomotivePreviousButton() {
        return automotivePreviousButton;
    }

    public JButton getAutomotiveNextButton() {
        return automotiveNextButton;
    }

    public JButton getAutomotiveSubmitButton() {
        return automotiveSubmitButton;
    }

    public JTextArea getAutomotiveResultsOutput() {
        return automotiveResultsOutput;
    }

    public JButton getAutomotivePreviousResultButton() {
        return automotivePreviousResultButton;
    }

    public JButton getAutomotiveNextResultButton() {
        return automotiveNextResultButton;
    }

    /**
     * The chart for this domain is placed here; a caller that replaces the chart must remove the
     * old one first, or both stay as children.
     */
    public JPanel getAutomotiveGraph() {
        return automotiveGraph;
    }

    public JTabbedPane getBankingAndFinanceQuestions() {
        return bankingAndFinanceQuestions;
    }

    public JButton getBankingAndFinancePreviousButton() {
        return bankingAndFinancePreviousButton;
    }

    public JButton getBankingAndFinanceNextButton() {
        return bankingAndFinanceNextButton;
    }

    public JButton getBankingAndFinanceSubmitButton() {
        return bankingAndFinanceSubmitButton;
    }

    public JTextArea getBankingAndFinanceResultsOutput() {
        return bankingAndFinanceResultsOutput;
    }

    public JButton getBankingAndFinancePreviousResultButton() {
        return bankingAndFinancePreviousResultButton;
    }

    public JButton getBankingAndFinanceNextResultButton() {
        return bankingAndFinanceNextResultButton;
    }

    /**
     * Banking and Finance gets its own graph panel, so its chart never shows on another domain's
     * tab.
     */
    public JPanel getBankingAndFinanceGraph() {
        return bankingAndFinanceGraph;
    }

    public JTabbedPane getLifeSciencesQuestions() {
        return lifeSciencesQuestions;
    }

    public JButton getLifeSciencesPreviousButton() {
        return lifeSciencesPreviousButton;
    }

    public JButton getLifeSciencesNextButton() {
        return lifeSciencesNextButton;
    }

    public JButton getLifeSciencesSubmitButton() {
        return lifeSciencesSubmitButton;
    }

    public JTextArea getLifeSciencesResultsOutput() {
        return lifeSciencesResultsOutput;
    }

    public JButton getLifeSciencesPreviousResultButton() {
        return lifeSciencesPreviousResultButton;
    }

    public JButton getLifeSciencesNextResultButton() {
        return lifeSciencesNextResultButton;
    }

    public JPanel getLifeSciencesGraph() {
        return lifeSciencesGraph;
    }

    public JTabbedPane getPatentsAndLegalQuestions() {
        return patentsAndLegalQuestions;
    }

    public JButton getPatentsAndLegalPreviousButton() {
        return patentsAndLegalPreviousButton;
    }

    public JButton getPatentsAndLegalNextButton() {
        return patentsAndLegalNextButton;
    }

    public JButton getPatentsAndLegalSubmitButton() {
        return patentsAndLegalSubmitButton;
    }

    public JTextArea getPatentsAndLegalResultsOutput() {
        return patentsAndLegalResultsOutput;
    }

    public JButton getPatentsAndLegalPreviousResultButton() {
        return patentsAndLegalPreviousResultButton;
    }

    public JButton getPatentsAndLegalNextResultButton() {
        return patentsAndLegalNextResultButton;
    }

    public JPanel getPatentsAndLegalGraph() {
        return patentsAndLegalGraph;
    }

    public JTabbedPane getRetailAndECommerceQuestions() {
        return retailAndECommerceQuestions;
    }

    public JButton getRetailAndECommercePreviousButton() {
        return retailAndECommercePreviousButton;
    }

    public JButton getRetailAndECommerceNextButton() {
        return retailAndECommerceNextButton;
    }

    public JButton getRetailAndECommerceSubmitButton() {
        return retailAndECommerceSubmitButton;
    }

    public JTextArea getRetailAndECommerceResultsOutput() {
        return retailAndECommerceResultsOutput;
    }

    public JButton getRetailAndECommercePreviousResultButton() {
        return retailAndECommercePreviousResultButton;
    }

    public JButton getRetailAndECommerceNextResultButton() {
        return retailAndECommerceNextResultButton;
    }

    /**
     * Last of the forty getters: eight for each of the five domains.
     */
    public JPanel getRetailAndECommerceGraph() {
        return retailAndECommerceGraph;
    }
}
