package app.catalog.model;

/**
 * Without getters, location and notes are read only reflectively.
 */
public class DeliveryDetails {
    @b7.a_2
    @b7.c_2("location")
    private String location;
    @b7.a_2
    @b7.c_2("notes")
    private String notes;
}
