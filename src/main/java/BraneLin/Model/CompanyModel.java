package BraneLin.Model;

/**
 * The model that Application hands to the controller; nothing reads from it yet.
 */
public class CompanyModel {
}
