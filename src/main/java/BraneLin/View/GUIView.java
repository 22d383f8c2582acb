/*
 * Builds the main window around one GUIForm, using its panel as the content pane; guiForm()
 * returns that same form to callers such as the domain histogram.
 */
package BraneLin.View;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class GUIView extends JFrame {
    private GUIForm guiForm = new GUIForm();
	
	public GUIView() {
		
        guiForm.setPreferredSize(new Dimension(1200, 600));
		JPanel content = guiForm.getJPanel();
		setContentPane(content);
		pack();
        setTitle("Cyber 440 Capstone Compliance GUI");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

    public GUIForm guiForm() {
        return guiForm;
    }
	
}
