package app.syreno.ui;

// Marker type for age-row selection callbacks
public interface SelectionListener {

}
