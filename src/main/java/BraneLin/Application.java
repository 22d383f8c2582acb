/*
 * Starts the program by wiring a new window and a company model into one controller, then showing
 * the window.
 */
package BraneLin;

import BraneLin.Model.CompanyModel;
import BraneLin.View.GUIView;
import BraneLin.controller.GUIController;

public class Application {

    public static void main(String[] args) {
        
    GUIView gui = new GUIView();
    CompanyModel company = new CompanyModel();
    new GUIController(gui, company);  
    gui.setVisible(true);
    }
    
}
