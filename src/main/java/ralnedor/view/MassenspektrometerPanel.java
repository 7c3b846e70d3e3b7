/*
 * Sets up and drives an interactive mass spectrometer simulation: a Model with an analysis field
 * region, a particle source, an initially empty particle list and two photo-plate walls, plus the
 * Swing controls that change them. The constructor wires these model objects together, gives the
 * display panel the model and hands the model to modelThread. After that, almost every control
 * handler reads its widget on the event thread and queues a Command on modelThread, which applies
 * the change to the shared fields, particle types, source, particle list or walls list. The thread
 * is started lazily, on the first use of the Start button, the analysis field slider or the filter
 * checkbox. initComponents must run before any wiring, and no handler may fire before modelThread
 * is assigned at the end of the constructor.
 */
package ralnedor.view;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ralnedor.model.AbstractParticleSource;
import ralnedor.model.Command;
import ralnedor.model.LinearWall;
import ralnedor.model.Model;
import ralnedor.model.ModelThread;
import ralnedor.model.Particle;
import ralnedor.model.ParticleSource;
import ralnedor.model.Photoplatte;
import ralnedor.model.fields.AbstractField;
import ralnedor.model.fields.FieldBE;

/**
 * Panel holding the simulation objects as package-visible fields and the widgets as private
 * fields; the handlers below reach the objects only through commands queued on modelThread.
 */
public class MassenspektrometerPanel extends JPanel {

    /**
     * Single model shared by the display panel, which draws it, and modelThread; the constructor
     * gives it the analysis field, the source, the particle list and the walls list.
     */
    Model model = new Model();
    /**
     * Assigned only at the end of the constructor, so it is null while initComponents runs. Each
     * call to start is guarded by a check for Thread.State.NEW, because calling start on a thread
     * that has already started throws IllegalThreadStateException.
     */
    ModelThread modelThread;
    /**
     * Velocity filter region with the same corner coordinates as the condenser walls below. Unlike
     * BFeld, it is not added to the model in the constructor; only the filter checkbox commands
     * add and remove it.
     */
    FieldBE feldGeschwindigkeitsfilter;
    /**
     * Analysis field, added to the model once in the constructor and never removed; only its
     * strength changes, through sliderBAnalyse.
     */
    FieldBE BFeld;
    /**
     * Two particle templates built in the constructor from the slider values; the checkboxes add
     * them to or remove them from particleSource, and the slider commands change them in place.
     */
    Particle particleType1;
    Particle particleType2;
    /**
     * Particle types reach this source only through the checkbox commands; sliderDeltaV sets its
     * maximum speed spread.
     */
    AbstractParticleSource particleSource = new ParticleSource();
    /**
     * Starts with BFeld; the filter checkbox commands append and remove the filter field. In this
     * class the list is never passed to the model.
     */
    LinkedList<AbstractField> fields = new LinkedList<AbstractField>();
    /**
     * The same list object is passed to model.setWalls in the constructor, so the filter walls
     * added here later go into the list the model was given.
     */
    LinkedList<LinearWall> walls = new LinkedList<LinearWall>();
    /**
     * Horizontal condenser plates along the top (y 0.1875) and bottom (y 0.3125) edges of the
     * filter rectangle, running from x 0.125 to 0.375.
     */
    LinearWall wallKondensatorOben = new LinearWall(0.125d, 0.1875d, 0.375d, 0.1875d);
    LinearWall wallKondensatorUnten = new LinearWall(0.125d, 0.3125d, 0.375d, 0.3125d);
    /**
     * Aperture walls on the filter's right edge at x 0.375, reaching from each plate toward the
     * middle. They leave an opening from 0.248 to 0.252, which is 0.004 wide and centred on y
     * 0.25.
     */
    LinearWall wallBlendeOben = new LinearWall(0.375d, 0.1875d, 0.375d, 0.248d);
    LinearWall wallBlendeUnten = new LinearWall(0.375d, 0.3125d, 0.375d, 0.252d);
    /**
     * Pattern with exactly two decimal places, so 3.14159 is formatted as 3.14.
     */
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Both window fields are null when that window is not open; the two icon-button handlers
     * toggle them.
     */
    SettingsFrame settingsFrame;
    InfoFrame infoFrame;

    /**
     * The order matters: initComponents must come first, because the code below reads slider
     * values and registers histogrammPanel1 and anzeigeJPanel1, which it creates. modelThread is
     * assigned last.
     */
    public MassenspektrometerPanel() {
        initComponents();

        // Konstruktion der Felder
        this.feldGeschwindigkeitsfilter = new FieldBE(0.125d, 0.1875, 0.375d, 0.3125, 0, 0);
        // Analysis region from x 0.5 to 1 and y 0 to 0.5. Its left edge lies on the x 0.5 line
        // where the two photo plates stand.
        this.BFeld = new FieldBE(0.5d, 0, 1, 0.5d, 0, 0);
        model.addArea(BFeld);

        // The field limits are copied from the slider maxima: 10 for the analysis B field, 30 for
        // the filter E field and 2 for the filter B field.
        BFeld.setMaxB(sliderBAnalyse.getMaximum());
        feldGeschwindigkeitsfilter.setMaxE(sliderEFilter.getMaximum());
        feldGeschwindigkeitsfilter.setMaxB(sliderBFilter.getMaximum());
        // fields gets only BFeld here, matching the model, which at this point has BFeld as its
        // only area.
        fields.add(BFeld);
        model.setParticleSource(particleSource);
        // Konstruktion der Partikel Liste
        LinkedList<Particle> particles = new LinkedList<Particle>();
        // Starts empty; the reset button later clears this same list through model.getParticles().
        model.setParticles(particles);

        // The two plates together cover x 0.5 from y 0 to 0.5, except for a gap from 0.2375 to
        // 0.2625. That gap is 0.025 wide and centred on 0.25, the third value given to both
        // particles.
        Photoplatte wall = new Photoplatte(0.5d, 0.0d, 0.5d, 0.2375d);
        wall.setCollisionType(Photoplatte.CollisionType.RIGHT_TO_LEFT);
        walls.add(wall);
        // Both plates report collisions to histogrammPanel1, which is why initComponents has to
        // run before this point.
        wall.addCollisionListener(histogrammPanel1);
        Photoplatte wall2 = new Photoplatte(0.5d, 0.2625, 0.5d, 0.5d);
        wall2.setCollisionType(Photoplatte.CollisionType.RIGHT_TO_LEFT);
        wall2.addCollisionListener(histogrammPanel1);
        walls.add(wall2);
        model.setWalls(walls);
        //Konstruktion der beiden Partikelobjekte

        Color particleColor = new Color(255, 0, 0);
        // Charge and mass are slider values scaled to SI units. For example, charge 1 gives 1 ×
        // 1.602e-19 = 1.602e-19 C, and mass 4 gives 4 × 1.66e-27 = 6.64e-27 kg, as in the mass
        // sliders' handlers. The speed slider value goes in as the second argument.
        this.particleType1 = new Particle(0d, sliderVType1.getValue(), 0.25d, 0d, sliderQType1.getValue() * (1.602e-19), sliderMType1.getValue() * (1.66e-27), particleColor);

        // Blue, the same colour as the second checkbox text; type 1 uses red, the same as its
        // checkbox.
        Color particleColor2 = new Color(0, 0, 255);
        this.particleType2 = new Particle(0d, sliderVType2.getValue(), 0.25d, 0d, sliderQType2.getValue() * (1.602e-19), sliderMType2.getValue() * (1.66e-27), particleColor2);

        // Verknüfen des Modells zur Graphikausgabe
        anzeigeJPanel1.setModel(model);
        // Until this assignment, any handler that ran would find modelThread null. initComponents
        // avoids this by setting every initial value before it attaches the listener.
        modelThread = new ModelThread();
        // Initialisieren des Modells
        modelThread.setModel(model);
        // The histogram is fed from two sources: collision events from the plates and
        // transformation changes from the model thread.
        modelThread.addTransformationChangedListener(histogrammPanel1);
        modelThread.setAnzeigePanel(anzeigeJPanel1);

    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates and configures every widget and nests them in GroupLayouts. For each slider and
        // checkbox, all setters run before addChangeListener or addActionListener, so the initial
        // values never reach a handler while modelThread is still null.
        jPanel1 = new JPanel();
        sliderEFilter = new LabelSlider();
        sliderBFilter = new LabelSlider();
        jCheckBoxFilter = new JCheckBox();
        jPanel2 = new JPanel();
        jCheckBoxParticleType1 = new JCheckBox();
        sliderMType1 = new LabelSlider();
        sliderQType1 = new LabelSlider();
        sliderVType1 = new LabelSlider();
        jPanel3 = new JPanel();
        jCheckBoxParticleType2 = new JCheckBox();
        sliderMType2 = new LabelSlider();
        sliderQType2 = new LabelSlider();
        sliderVType2 = new LabelSlider();
        jPanel4 = new JPanel();
        anzeigeJPanel1 = new AnzeigePanel();
        histogrammPanel1 = new HistogrammPanel();
        jPanel5 = new JPanel();
        sliderDeltaV = new LabelSlider();
        sliderBAnalyse = new LabelSlider();
        jButtonStart = new JButton();
        jButtonDeleteParticles = new JButton();
        jPanel6 = new JPanel();
        jButton1 = new JButton();
        jButton2 = new JButton();

        // Minimum and preferred size are both 812 by 600.
        setMinimumSize(new Dimension(812, 600));
        setName(""); // NOI18N
        setPreferredSize(new Dimension(812, 600));

        jPanel1.setBorder(BorderFactory.createEtchedBorder());

        // E slider from 0 to 30 V/m, starting at 0, so the filter has no electric field until the
        // user moves it. Its maximum becomes the filter's maxE in the constructor.
        sliderEFilter.setFactor(1000.0d);
        sliderEFilter.setFormulaSymbol("E");
        sliderEFilter.setMaximum(30.0d);
        sliderEFilter.setMinimum(0.0d);
        sliderEFilter.setName(""); // NOI18N
        sliderEFilter.setUnit("V/m");
        sliderEFilter.setUnitPrefix(1.0d);
        sliderEFilter.setValue(0.0d);
        sliderEFilter.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                sliderEFilterStateChanged(evt);
            }
        });

        // Filter B slider from 0 to 2, starting at 0; its maximum becomes the filter's maxB.
        sliderBFilter.setFactor(1000.0d);
        sliderBFilter.setFormulaSymbol("B");
        sliderBFilter.setMaximum(2.0d);
        sliderBFilter.setMinimum(0.0d);
        sliderBFilter.setUnit("mA/m");
        sliderBFilter.setUnitPrefix(0.001);
        sliderBFilter.setValue(0.0d);
        sliderBFilter.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                sliderBFilterStateChanged(evt);
            }
        });

        // This checkbox has two listeners. The change listener's method is empty, and the action
        // listener does the actual add or remove work.
        jCheckBoxFilter.setText("Geschwindigkeitsfilter");
        jCheckBoxFilter.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jCheckBoxFilterStateChanged(evt);
            }
        });
        jCheckBoxFilter.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBoxFilterActionPerformed(evt);
            }
        });

        // Places the filter checkbox, which has a fixed width of 200 and height of 25, above the E
        // and B sliders.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jCheckBoxFilter, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                    .addComponent(sliderEFilter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(sliderBFilter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jCheckBoxFilter, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sliderEFilter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sliderBFilter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel2.setBorder(BorderFactory.createEtchedBorder());

        jCheckBoxParticleType1.setForeground(new Color(255, 0, 0));
        jCheckBoxParticleType1.setText("Teilchenart 1");
        jCheckBoxParticleType1.setHorizontalAlignment(SwingConstants.LEFT);
        jCheckBoxParticleType1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBoxParticleType1ActionPerformed(evt);
            }
        });

        // Mass slider for type 1, from 1 to 10 u. With no setValue call, the particle's first mass
        // comes from the slider's own default value.
        sliderMType1.setFactor(200.0d);
        sliderMType1.setFormulaSymbol("m");
        sliderMType1.setMajorTickSpacing(0);
        sliderMType1.setMaximum(10.0d);
        sliderMType1.setMinimum(1.0d);
        sliderMType1.setUnit("u");
        sliderMType1.setUnitPrefix(1.0d);
        sliderMType1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                sliderMType1StateChanged(evt);
            }
        });

        // Charge slider from −5 to 5 e, snapping to whole ticks and starting at 1, so type 1
        // starts with a charge of one elementary charge.
        sliderQType1.setFactor(1.0d);
        sliderQType1.setFormulaSymbol("q");
        sliderQType1.setMajorTickSpacing(1);
        sliderQType1.setMaximum(5.0d);
        sliderQType1.setMinimum(-5.0d);
        sliderQType1.setPaintTicks(true);
        sliderQType1.setSnapToTicks(true);
        sliderQType1.setUnit("e");
        sliderQType1.setUnitPrefix(1.0d);
        sliderQType1.setValue(1.0d);
        sliderQType1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                sliderQType1StateChanged(evt);
            }
        });

        // Speed slider from 7000 to 15000 m/s. Its value also goes into the particle's state slot
        // 1 when the particle is built.
        sliderVType1.setFactor(1.0d);
        sliderVType1.setFormulaSymbol("v");
        sliderVType1.setMajorTickSpacing(0);
        sliderVType1.setMaximum(15000.0d);
        sliderVType1.setMinimum(7000.0d);
        sliderVType1.setPaintTicks(false);
        sliderVType1.setSnapToTicks(true);
        sliderVType1.setUnit("m/s");
        sliderVType1.setUnitPrefix(1.0d);
        sliderVType1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                sliderVType1StateChanged(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jCheckBoxParticleType1, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(sliderVType1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(sliderQType1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(sliderMType1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jCheckBoxParticleType1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(sliderMType1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sliderQType1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sliderVType1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel3.setBorder(BorderFactory.createEtchedBorder());

        jCheckBoxParticleType2.setForeground(new Color(0, 0, 255));
        jCheckBoxParticleType2.setText("Teilchenart 2");
        jCheckBoxParticleType2.setHorizontalAlignment(SwingConstants.LEFT);
        jCheckBoxParticleType2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBoxParticleType2ActionPerformed(evt);
            }
        });

        // Mass slider for type 2, also from 1 to 10 u, with the same scaling in its handler as
        // type 1.
        sliderMType2.setFactor(1000.0d);
        sliderMType2.setFormulaSymbol("m");
        sliderMType2.setMaximum(10.0d);
        sliderMType2.setMinimum(1.0d);
        sliderMType2.setUnit("u");
        sliderMType2.setUnitPrefix(1.0d);
        sliderMType2.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                sliderMType2StateChanged(evt);
            }
        });

        // Same −5 to 5 e range, snapping to ticks and starting at 1, as the type 1 charge slider.
        sliderQType2.setFactor(1.0d);
        sliderQType2.setFormulaSymbol("q");
        sliderQType2.setMajorTickSpacing(1);
        sliderQType2.setMaximum(5.0d);
        sliderQType2.setMinimum(-5.0d);
        sliderQType2.setPaintTicks(true);
        sliderQType2.setSnapToTicks(true);
        sliderQType2.setUnit("e");
        sliderQType2.setUnitPrefix(1.0d);
        sliderQType2.setValue(1.0d);
        sliderQType2.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                sliderQType2StateChanged(evt);
            }
        });

        // Same 7000 to 15000 m/s range as the type 1 speed slider.
        sliderVType2.setFactor(1.0d);
        sliderVType2.setFormulaSymbol("v");
        sliderVType2.setMajorTickSpacing(0);
        sliderVType2.setMaximum(15000.0d);
        sliderVType2.setMinimum(7000.0d);
        sliderVType2.setPaintTicks(false);
        sliderVType2.setSnapToTicks(true);
        sliderVType2.setUnit("m/s");
        sliderVType2.setUnitPrefix(1.0d);
        sliderVType2.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                sliderVType2StateChanged(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jCheckBoxParticleType2, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)
                    .addComponent(sliderMType2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(sliderQType2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(sliderVType2, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jCheckBoxParticleType2, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(sliderMType2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(sliderQType2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sliderVType2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The display panel's own layout holds only a stretchable gap; the panel draws the model
        // itself.
        anzeigeJPanel1.setMinimumSize(new Dimension(400, 200));
        anzeigeJPanel1.setPreferredSize(new Dimension(500, 250));

        GroupLayout anzeigeJPanel1Layout = new GroupLayout(anzeigeJPanel1);
        anzeigeJPanel1.setLayout(anzeigeJPanel1Layout);
        anzeigeJPanel1Layout.setHorizontalGroup(
            anzeigeJPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 642, Short.MAX_VALUE)
        );
        anzeigeJPanel1Layout.setVerticalGroup(
            anzeigeJPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        histogrammPanel1.setPreferredSize(new Dimension(166, 250));

        GroupLayout histogrammPanel1Layout = new GroupLayout(histogrammPanel1);
        histogrammPanel1.setLayout(histogrammPanel1Layout);
        histogrammPanel1Layout.setHorizontalGroup(
            histogrammPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 144, Short.MAX_VALUE)
        );
        histogrammPanel1Layout.setVerticalGroup(
            histogrammPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 290, Short.MAX_VALUE)
        );

        // Side by side: the display stretches horizontally from its 642 preferred width, and the
        // histogram stays fixed at 144. Both share a preferred height of 290.
        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addComponent(anzeigeJPanel1, GroupLayout.DEFAULT_SIZE, 642, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(histogrammPanel1, 144, 144, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(histogrammPanel1, GroupLayout.DEFAULT_SIZE, 290, Short.MAX_VALUE)
            .addComponent(anzeigeJPanel1, GroupLayout.DEFAULT_SIZE, 290, Short.MAX_VALUE)
        );

        jPanel5.setBorder(BorderFactory.createEtchedBorder());

        // Speed spread from 0 to 40 %, starting at 0; its handler passes the raw percentage to the
        // particle source.
        sliderDeltaV.setFormulaSymbol("&Delta v");
        sliderDeltaV.setMaximum(40.0d);
        sliderDeltaV.setMinimum(0.0d);
        sliderDeltaV.setUnit("%");
        sliderDeltaV.setUnitPrefix(1.0d);
        sliderDeltaV.setValue(0.0d);
        sliderDeltaV.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                sliderDeltaVStateChanged(evt);
            }
        });

        // Analysis B slider from 0 to 10, starting at 0. Its maximum becomes BFeld's maxB.
        sliderBAnalyse.setFactor(1000.0d);
        sliderBAnalyse.setFormulaSymbol("B");
        sliderBAnalyse.setMaximum(10.0d);
        sliderBAnalyse.setMinimum(0.0d);
        sliderBAnalyse.setUnit("mA/m");
        sliderBAnalyse.setUnitPrefix(0.001);
        sliderBAnalyse.setValue(0.0d);
        sliderBAnalyse.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                sliderBAnalyseStateChanged(evt);
            }
        });

        // The label Start/Stop on this button is also the toggle state that
        // jButtonStartActionPerformed reads.
        jButtonStart.setText("Start");
        jButtonStart.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonStartActionPerformed(evt);
            }
        });

        jButtonDeleteParticles.setText("zurücksetzen");
        jButtonDeleteParticles.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonDeleteParticlesActionPerformed(evt);
            }
        });

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(jButtonStart, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jButtonDeleteParticles, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                        .addGap(28, 28, 28))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(sliderDeltaV, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(sliderBAnalyse, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap()))
            )
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(sliderBAnalyse, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sliderDeltaV, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jButtonDeleteParticles)
                    .addComponent(jButtonStart))
                .addContainerGap())
        );

        jPanel6.setBorder(BorderFactory.createEtchedBorder());
        // The preferred size is 0 by 0, but the outer layout gives this panel a width of 97 and a
        // height of 122.
        jPanel6.setPreferredSize(new Dimension(0, 0));
        jPanel6.setRequestFocusEnabled(false);
        jPanel6.setVerifyInputWhenFocusTarget(false);

        // The icons are loaded as classpath resources under /ralnedor, so these image files must
        // be on the classpath when the panel is built.
        jButton1.setIcon(new ImageIcon(getClass().getResource("/ralnedor/rejon_Hammer.png"))); // NOI18N
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setIcon(new ImageIcon(getClass().getResource("/ralnedor/info.png"))); // NOI18N
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jButton2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jButton1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Top-level grid: jPanel4 (display plus histogram) across the top; below it jPanel2 and
        // jPanel3 side by side; and under those jPanel1, jPanel5 and the 97-wide jPanel6.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            ));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel6, 122, 122, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The first click starts the thread and queues running=true. Each later click queues the state
     * opposite to the one the label names, then flips the label.
     */
    private void jButtonStartActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonStartActionPerformed
        if (modelThread.getState() == Thread.State.NEW) {
            modelThread.start();
            jButtonStart.setText("Stop");
            modelThread.addCommand(new Command() {

                public void execute() {
                    modelThread.setModelRunning(true);
                }
            });
        } else {
            // The queued command and the new label follow the current label, which shows the last
            // requested state even before the model thread has run its command, so each click
            // flips between Start and Stop.
            if (jButtonStart.getText().equals("Stop")) {
                modelThread.addCommand(new Command() {

                    public void execute() {
                        modelThread.setModelRunning(false);
                    }
                });
                jButtonStart.setText("Start");
            } else {
                modelThread.addCommand(new Command() {

                    public void execute() {
                        modelThread.setModelRunning(true);
                    }
                });
                jButtonStart.setText("Stop");
            }

        }

    }//GEN-LAST:event_jButtonStartActionPerformed

    /**
     * Reads isSelected at click time: checked queues adding particleType1 to the source, unchecked
     * queues removing it. This handler never starts the thread.
     */
    private void jCheckBoxParticleType1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBoxParticleType1ActionPerformed
        if (jCheckBoxParticleType1.isSelected()) {
            modelThread.addCommand(new Command() {

                public void execute() {
                    particleSource.addParticleType(particleType1);

                }
            });


        } else {
            modelThread.addCommand(new Command() {

                public void execute() {
                    particleSource.removeParticleType(particleType1);

                }
            });
        }
    }//GEN-LAST:event_jCheckBoxParticleType1ActionPerformed

    /**
     * Same as the type 1 checkbox, but for particleType2.
     */
    private void jCheckBoxParticleType2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBoxParticleType2ActionPerformed
        if (jCheckBoxParticleType2.isSelected()) {
            modelThread.addCommand(new Command() {

                public void execute() {
                    particleSource.addParticleType(particleType2);

                }
            });
        } else {
            modelThread.addCommand(new Command() {

                public void execute() {
                    particleSource.removeParticleType(particleType2);

                }
            });

        }
    }//GEN-LAST:event_jCheckBoxParticleType2ActionPerformed

    /**
     * The value is read on the event thread and captured in a final local, so the command applies
     * the slider position of this event even if the slider moves again before the command runs.
     */
    private void sliderEFilterStateChanged(ChangeEvent evt) {//GEN-FIRST:event_sliderEFilterStateChanged
        final double value = sliderEFilter.getValue();
        modelThread.addCommand(new Command() {

            public void execute() {
                feldGeschwindigkeitsfilter.setE(value);
            }
        });

    }//GEN-LAST:event_sliderEFilterStateChanged

    /**
     * Here the value is a field of the anonymous Command. It is initialised when the Command is
     * created inside this handler, which has the same effect as the captured local used in the
     * E-filter handler.
     */
    private void sliderBFilterStateChanged(ChangeEvent evt) {//GEN-FIRST:event_sliderBFilterStateChanged
        modelThread.addCommand(new Command() {

            final double value = sliderBFilter.getValue();

            public void execute() {
                feldGeschwindigkeitsfilter.setB(value);
            }
        });

    }//GEN-LAST:event_sliderBFilterStateChanged

    /**
     * Starts the thread if it was never started, but queues no setModelRunning(true), so the
     * running flag still stays with the Start button.
     */
    private void sliderBAnalyseStateChanged(ChangeEvent evt) {//GEN-FIRST:event_sliderBAnalyseStateChanged
        final double value = sliderBAnalyse.getValue();
        if (modelThread.getState() == Thread.State.NEW) {
            modelThread.start();
        }
        modelThread.addCommand(new Command() {

            public void execute() {
                BFeld.setB(value);
            }
        });



    }//GEN-LAST:event_sliderBAnalyseStateChanged

    /**
     * The slider value is in atomic mass units; multiplying by 1.66e-27 gives kilograms, so 10
     * becomes 1.66e-26 kg.
     */
    private void sliderMType1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_sliderMType1StateChanged
        final double value = sliderMType1.getValue() * 1.66e-27;//bezogen auf atomare Masseneinheit

        modelThread.addCommand(
                new Command() {

                    public void execute() {
                        particleType1.setM(value);
                    }
                });
    }//GEN-LAST:event_sliderMType1StateChanged

    /**
     * Whole elementary charges become coulombs, so −2 becomes −3.204e-19 C. A change of sign is
     * applied the same way.
     */
    private void sliderQType1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_sliderQType1StateChanged

        final double value = sliderQType1.getValue() * (1.602e-19);//Bezogen auf Elementarladung

        modelThread.addCommand(
                new Command() {

                    public void execute() {
                        particleType1.setQ(value);
                    }
                });
    }//GEN-LAST:event_sliderQType1StateChanged

    /**
     * Writes the speed into slot 1 of the array that getState returns, the slot the constructor
     * filled from this same slider.
     */
    private void sliderVType1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_sliderVType1StateChanged

        final double value = sliderVType1.getValue();

        modelThread.addCommand(
                new Command() {

                    public void execute() {
                        particleType1.getState()[1] = value;
                    }
                });
    }//GEN-LAST:event_sliderVType1StateChanged

    /**
     * Same scaling as type 1: a slider value of 3 becomes 4.98e-27 kg.
     */
    private void sliderMType2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_sliderMType2StateChanged
        final double value = sliderMType2.getValue() * 1.66e-27;//bezogen auf atomare Masseneinheit

        modelThread.addCommand(
                new Command() {

                    public void execute() {
                        particleType2.setM(value);
                    }
                });
    }//GEN-LAST:event_sliderMType2StateChanged

    /**
     * Same scaling as the type 1 charge, so 5 becomes 8.01e-19 C.
     */
    private void sliderQType2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_sliderQType2StateChanged
        final double value = sliderQType2.getValue() * (1.602e-19);//Bezogen auf Elementarladung


        modelThread.addCommand(
                new Command() {

                    public void execute() {
                        particleType2.setQ(value);
                    }
                });
    }//GEN-LAST:event_sliderQType2StateChanged

    /**
     * Updates slot 1 of particleType2's state array, just as the type 1 speed handler does.
     */
    private void sliderVType2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_sliderVType2StateChanged
        final double value = sliderVType2.getValue();

        modelThread.addCommand(
                new Command() {

                    public void execute() {
                        particleType2.getState()[1] = value;
                    }
                });
    }//GEN-LAST:event_sliderVType2StateChanged

    /**
     * The particle list is cleared by a queued command, but the histogram is reset immediately on
     * the event thread, so the histogram clears before the particles are removed.
     */
    private void jButtonDeleteParticlesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonDeleteParticlesActionPerformed

        modelThread.addCommand(
                new Command() {

                    public void execute() {
                        model.getParticles().clear();
                    }
                });
        histogrammPanel1.setBack();



    }//GEN-LAST:event_jButtonDeleteParticlesActionPerformed

    /**
     * Empty. A checkbox's change listener also fires on rollover and press-state changes, so the
     * add and remove work is done in the action handler, which runs once per user toggle.
     */
    private void jCheckBoxFilterStateChanged(ChangeEvent evt) {//GEN-FIRST:event_jCheckBoxFilterStateChanged
    }//GEN-LAST:event_jCheckBoxFilterStateChanged

    /**
     * Starts the thread if needed, then queues either adding or removing the filter field and its
     * four walls, depending on the checkbox state at the moment of the click.
     */
    private void jCheckBoxFilterActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBoxFilterActionPerformed
        if (modelThread.getState() == Thread.State.NEW) {
            modelThread.start();
        }
        if (jCheckBoxFilter.isSelected()) {

            modelThread.addCommand(
                    new Command() {

                        public void execute() {
                            // The field goes both into the model's areas and into fields; the
                            // walls go into the list passed to model.setWalls.
                            model.addArea(feldGeschwindigkeitsfilter);
                            fields.add(feldGeschwindigkeitsfilter);
                            walls.add(wallKondensatorOben);
                            walls.add(wallKondensatorUnten);
                            walls.add(wallBlendeOben);
                            walls.add(wallBlendeUnten);

                        }
                    });
        } else {
            modelThread.addCommand(
                    new Command() {

                        public void execute() {
                            // LinkedList.remove(Object) removes the first equal element and
                            // returns false if there is none. Because add and remove alternate
                            // with the checkbox state, each wall is in the list at most once.
                            model.removeArea(feldGeschwindigkeitsfilter);
                            fields.remove(feldGeschwindigkeitsfilter);
                            walls.remove(wallKondensatorOben);
                            walls.remove(wallKondensatorUnten);
                            walls.remove(wallBlendeOben);
                            walls.remove(wallBlendeUnten);
                        }
                    });


        }

    }//GEN-LAST:event_jCheckBoxFilterActionPerformed

    /**
     * The percentage is passed to the source unscaled; 40 on the slider is sent as 40.
     */
    private void sliderDeltaVStateChanged(ChangeEvent evt) {//GEN-FIRST:event_sliderDeltaVStateChanged

        final double value = sliderDeltaV.getValue();

        modelThread.addCommand(
                new Command() {

                    public void execute() {
                        particleSource.setMaxDeltaVProzent(value);
                    }
                });
    }//GEN-LAST:event_sliderDeltaVStateChanged

    /**
     * Toggles the settings window. A window closed with its close box is disposed and no longer
     * displayable, so the stale reference is dropped first and the next click opens a new window
     * instead of disposing the old one.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed

        if (settingsFrame != null && !settingsFrame.isDisplayable()) {
            settingsFrame = null;
        }
        if (settingsFrame == null) {
            // The window receives this panel; getHistogrammPanel below is its way to reach the
            // histogram.
            settingsFrame = new SettingsFrame(this);
            settingsFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            settingsFrame.setVisible(true);
        } else {
            settingsFrame.dispose();
            settingsFrame = null;
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Same toggle logic as the settings window, applied to the info window, which is built without
     * arguments.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed

        if (infoFrame != null && !infoFrame.isDisplayable()) {
            infoFrame = null;
        }
        if (infoFrame == null) {
            infoFrame = new InfoFrame();
            infoFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            infoFrame.setVisible(true);
        } else {
            infoFrame.dispose();
            infoFrame = null;
        }
    }//GEN-LAST:event_jButton2ActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private LabelSlider sliderQType1;
    private LabelSlider sliderVType1;
    private AnzeigePanel anzeigeJPanel1;
    private HistogrammPanel histogrammPanel1;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButtonDeleteParticles;
    private JButton jButtonStart;
    private JCheckBox jCheckBoxFilter;
    private JCheckBox jCheckBoxParticleType1;
    private JCheckBox jCheckBoxParticleType2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private LabelSlider sliderBFilter;
    private LabelSlider sliderEFilter;
    private LabelSlider sliderMType2;
    private LabelSlider sliderQType2;
    private LabelSlider sliderBAnalyse;
    private LabelSlider sliderVType2;
    private LabelSlider sliderMType1;
    private LabelSlider sliderDeltaV;
    // End of variables declaration//GEN-END:variables

    public HistogrammPanel getHistogrammPanel() {
        // Returns the histogram created in initComponents, the same object that receives the plate
        // collisions and the thread's transformation changes.
        return histogrammPanel1;
    }
}
