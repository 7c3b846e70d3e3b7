package ralnedor.view;

import java.awt.BorderLayout;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Slider with a label that shows formula symbol, value and unit. Minimum, maximum and value are
 * set in displayed units; the slider itself counts factor steps per displayed unit. getValue() and
 * getMaximum() give the displayed value times the unit prefix, that is in SI.
 */
public class LabelSlider extends JPanel {

    private JLabel label = new JLabel();
    private JSlider slider = new JSlider();
    private double factor = 1.0; // Sliderschritte pro angezeigter Einheit
    private double unitPrefix = 1.0;
    private String formulaSymbol = "";
    private String unit = "";
    private DecimalFormat df = new DecimalFormat("0.00");

    public LabelSlider() {
        setLayout(new BorderLayout());
        add(label, BorderLayout.NORTH);
        add(slider, BorderLayout.CENTER);
        slider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                updateLabel();
            }
        });
        updateLabel();
    }

    private void updateLabel() {
        // HTML, damit Formelzeichen wie "&Delta v" dargestellt werden
        label.setText("<html>" + formulaSymbol + " = " + df.format(slider.getValue() / factor) + " " + unit + "</html>");
    }

    public void setFactor(double newFactor) {
        factor = newFactor;
        updateLabel();
    }

    public void setMinimum(double minimum) {
        slider.setMinimum((int) Math.round(minimum * factor));
    }

    public void setMaximum(double maximum) {
        slider.setMaximum((int) Math.round(maximum * factor));
    }

    public void setValue(double value) {
        slider.setValue((int) Math.round(value * factor));
    }

    public void setFormulaSymbol(String newFormulaSymbol) {
        formulaSymbol = newFormulaSymbol;
        updateLabel();
    }

    public void setUnit(String newUnit) {
        unit = newUnit;
        updateLabel();
    }

    public void setUnitPrefix(double newUnitPrefix) {
        unitPrefix = newUnitPrefix;
    }

    public void setMajorTickSpacing(int spacing) {
        slider.setMajorTickSpacing(spacing);
    }

    public void setPaintTicks(boolean paintTicks) {
        slider.setPaintTicks(paintTicks);
    }

    public void setSnapToTicks(boolean snapToTicks) {
        slider.setSnapToTicks(snapToTicks);
    }

    public void addChangeListener(ChangeListener listener) {
        slider.addChangeListener(listener);
    }

    /**
     * Displayed value times the unit prefix.
     */
    public double getValue() {
        return slider.getValue() / factor * unitPrefix;
    }

    public double getMaximum() {
        return slider.getMaximum() / factor * unitPrefix;
    }
}
