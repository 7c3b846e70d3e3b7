/*
 * Drives a shown MassenspektrometerPanel as a user would, with clicks and slider moves run on the
 * Swing event thread through swing. Particle lists and values are read from inside the model
 * thread's command queue through imModell. Private fields are reached by name through feld. Each
 * test gets a fresh, packed and visible frame from zeige and ends in schliesse. Because the
 * simulation runs on its own thread, results are awaited by polling with warteBis.
 */
package ralnedor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ralnedor.model.CollisionEvent;
import ralnedor.model.Model;
import ralnedor.model.Particle;
import ralnedor.model.ParticleSource;

/**
 * The panel's jobs as the program joins them: a shown frame, clicks and slider moves on the event
 * thread, the model read on the model thread.
 */
public class MassenspektrometerPanelTest {

    private JFrame frame;
    private MassenspektrometerPanel panel;

    @Before
    public void zeige() throws Exception {
        swing(() -> {
            // Packing and showing give AnzeigePanel a size above zero; without that size, its
            // render draws nothing.
            panel = new MassenspektrometerPanel();
            frame = new JFrame();
            frame.add(panel);
            frame.pack();
            frame.setVisible(true);
            return null;
        });
    }

    @After
    public void schliesse() throws Exception {
        // Pausing first stops the model thread from running queued work, as
        // pauseHaeltBilderAnProceedSetztFort shows, before the frame is disposed.
        panel.modelThread.pause();
        swing(() -> {
            frame.dispose();
            return null;
        });
    }

    static <T> T swing(Callable<T> aufgabe) throws Exception {
        // FutureTask keeps the Callable's result or exception, and get hands it back, with an
        // exception wrapped in ExecutionException. invokeAndWait itself cannot be called from the
        // event thread.
        FutureTask<T> f = new FutureTask<>(aufgabe);
        SwingUtilities.invokeAndWait(f);
        return f.get();
    }

    /** Runs on the model thread between two steps, as the panel's commands do. */
    private <T> T imModell(Supplier<T> abfrage) throws Exception {
        // A RuntimeException inside the query is passed on to the caller. A queue that is paused
        // or never reached shows up as a TimeoutException after 5 seconds.
        CompletableFuture<T> f = new CompletableFuture<>();
        panel.modelThread.addCommand(() -> {
            try {
                f.complete(abfrage.get());
            } catch (RuntimeException e) {
                f.completeExceptionally(e);
            }
        });
        return f.get(5, TimeUnit.SECONDS);
    }

    static boolean warteBis(Callable<Boolean> bedingung) throws Exception {
        // Polls every 20 ms for up to 15 seconds and returns false on timeout, so the caller's
        // assertTrue reports the failure. Exceptions thrown by the condition are not caught.
        long ende = System.currentTimeMillis() + 15000;
        while (!bedingung.call()) {
            if (System.currentTimeMillis() > ende) {
                return false;
            }
            Thread.sleep(20);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    static <T> T feld(Object objekt, String name) {
        // getDeclaredField sees only the fields one class declares, so the loop walks up the
        // superclasses until one declares the name. Because the cast is unchecked, a wrong type
        // fails only where the caller uses the value.
        for (Class<?> c = objekt.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(objekt);
            } catch (ReflectiveOperationException e) {
                // in der Oberklasse weitersuchen
            }
        }
        throw new IllegalArgumentException(name);
    }

    private void klick(String knopf) throws Exception {
        swing(() -> {
            ((AbstractButton) feld(panel, knopf)).doClick();
            return null;
        });
    }

    private String text(String knopf) throws Exception {
        return swing(() -> ((AbstractButton) feld(panel, knopf)).getText());
    }

    /** Moves the slider's knob to the step as the user does; returns the label's text. */
    private String schiebe(String name, int schritt) throws Exception {
        return swing(() -> {
            LabelSlider slider = feld(panel, name);
            ((JSlider) slider.getComponent(1)).setValue(schritt);
            // Component 1 is the JSlider and component 0 the JLabel, the order in which
            // LabelSlider adds them. By the time the text is read, setValue has already run the
            // slider's listeners, including the label update.
            return ((javax.swing.JLabel) slider.getComponent(0)).getText();
        });
    }

    private List<Particle> teilchen() throws Exception {
        // Copies the list on the model thread so that the test can walk it while the model keeps
        // adding and removing particles.
        return imModell(() -> new java.util.ArrayList<>(panel.model.getParticles()));
    }

    private List<Double> xWerte() throws Exception {
        return imModell(() -> panel.model.getParticles().stream().map(Particle::getX).collect(Collectors.toList()));
    }

    private BufferedImage anzeige() throws Exception {
        return swing(() -> {
            AnzeigePanel anzeige = feld(panel, "anzeigeJPanel1");
            // Paints the panel itself into a fresh image. AnzeigePanel.paintComponent draws the
            // last frame the model thread rendered, so the pixels show what the simulation last
            // drew.
            BufferedImage bild = new BufferedImage(anzeige.getWidth(), anzeige.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = bild.createGraphics();
            anzeige.paint(g);
            g.dispose();
            return bild;
        });
    }

    @Test
    public void startZeigtTeilchenStopHaeltSieAnStartWeiter() throws Exception {
        klick("jCheckBoxParticleType1");
        klick("jButtonStart");
        assertEquals("Stop", text("jButtonStart"));
        // Only type 1 is switched on, so every particle must be red. The last particle in the list
        // is then followed until its x grows.
        assertTrue(warteBis(() -> teilchen().size() > 5));
        assertTrue(teilchen().stream().allMatch(p -> p.getColor().equals(Color.RED)));
        List<Particle> liste = teilchen();
        Particle p = liste.get(liste.size() - 1);
        double x = imModell(p::getX);
        assertTrue(warteBis(() -> imModell(p::getX) > x));
        assertTrue(warteBis(() -> {
            BufferedImage bild = anzeige();
            for (int i = 0; i < bild.getWidth(); i++) {
                for (int j = 0; j < bild.getHeight(); j++) {
                    if (bild.getRGB(i, j) == Color.RED.getRGB()) {
                        return true;
                    }
                }
            }
            return false;
        }));

        klick("jButtonStart");
        assertEquals("Start", text("jButtonStart"));
        List<Double> angehalten = xWerte();
        // After Stop, 200 ms without any change in the x values shows that the model no longer
        // steps.
        Thread.sleep(200);
        assertEquals(angehalten, xWerte());

        klick("jButtonStart");
        assertTrue(warteBis(() -> !xWerte().equals(angehalten)));
    }

    @Test
    public void abgewaehlteTeilchenartKommtNichtNach() throws Exception {
        klick("jCheckBoxParticleType1");
        klick("jCheckBoxParticleType2");
        klick("jButtonStart");
        assertTrue(warteBis(() -> teilchen().stream().anyMatch(p -> p.getColor().equals(Color.RED))));
        klick("jCheckBoxParticleType1");
        // The snapshot is taken after the click, so red particles already in flight may stay. Any
        // particle not in the snapshot must be blue, the colour of type 2 here.
        Set<Particle> vorher = Set.copyOf(teilchen());
        assertTrue(warteBis(() -> teilchen().stream().anyMatch(p -> !vorher.contains(p))));
        Thread.sleep(200);
        for (Particle p : teilchen()) {
            assertTrue(vorher.contains(p) || p.getColor().equals(Color.BLUE));
        }
    }

    @Test
    public void quelleWaehltJedeVorlageGleichOft() {
        ParticleSource quelle = new ParticleSource();
        List<Color> farben = List.of(Color.RED, Color.GREEN, Color.BLUE);
        for (Color farbe : farben) {
            quelle.addParticleType(new Particle(0, 10000, 0.25, 0, 1, 1, farbe));
        }
        Map<Color, Integer> anzahl = new java.util.HashMap<>();
        LinkedList<Particle> liste = new LinkedList<>();
        for (int i = 0; i < 30000; i++) {
            quelle.createParticles(liste);
            for (Particle p : liste) {
                anzahl.merge(p.getColor(), 1, Integer::sum);
            }
            liste.clear();
        }
        int summe = anzahl.values().stream().mapToInt(Integer::intValue).sum();
        for (Color farbe : farben) {
            // Each colour must lie within 5 % of the total of one third; for a total of 30000 that
            // is 10000 ± 1500.
            assertEquals(summe / 3.0, anzahl.get(farbe), summe * 0.05);
        }
    }

    @Test
    public void groesseAenderungHaeltEbeneImSeitenverhaeltnis() throws Exception {
        AtomicReference<Transformation> letzte = new AtomicReference<>();
        panel.modelThread.addTransformationChangedListener(letzte::set);
        klick("jButtonStart");
        // breit, hoch, wieder breit: jede Richtung setzt den anderen Ursprung zurück
        for (int[] groesse : new int[][]{{812, 620}, {900, 1000}, {1250, 600}}) {
            int[] wh = swing(() -> {
                frame.setSize(groesse[0], groesse[1]);
                frame.validate();
                AnzeigePanel anzeige = feld(panel, "anzeigeJPanel1");
                return new int[]{anzeige.getWidth(), anzeige.getHeight()};
            });
            // The plane is 1.0 by 0.5 model units, so its pixel width is the smaller of the panel
            // width and twice the panel height, and the plane is centred. For a 1000 by 400 panel:
            // breite = 800, x0 = 100 and y0 = 0.
            int breite = Math.min(wh[0], 2 * wh[1]);
            int x0 = (wh[0] - breite) / 2;
            int y0 = (wh[1] - breite / 2) / 2;
            assertTrue(warteBis(() -> {
                Transformation t = letzte.get();
                // Polled because the Transformation comes from the model thread at its own time.
                // One pixel of rounding is allowed on each value.
                return t != null && Math.abs(t.xM2P(0) - x0) <= 1 && Math.abs(t.yM2P(0) - y0) <= 1
                        && Math.abs(t.xM2P(1.0) - t.xM2P(0) - breite) <= 1
                        && Math.abs(t.yM2P(0.5) - t.yM2P(0) - breite / 2) <= 1;
            }));
            Transformation t = letzte.get();
            double[] box = imModell(() -> new double[]{feld(panel.model, "boundingBoxX1"), feld(panel.model, "boundingBoxY1"),
                feld(panel.model, "boundingBoxX2"), feld(panel.model, "boundingBoxY2")});
            // The model's bounding box must map onto the corners of the whole panel, 0/0 and
            // width/height, so it covers the whole visible area and not just the plane.
            assertEquals(0, t.xM2P(box[0]), 1);
            assertEquals(0, t.yM2P(box[1]), 1);
            assertEquals(wh[0], t.xM2P(box[2]), 1);
            assertEquals(wh[1], t.yM2P(box[3]), 1);
            // Umriss der Ebene: linke und obere Kante
            assertTrue(warteBis(() -> {
                BufferedImage bild = anzeige();
                // Non-white pixels at mid-height of the left edge and a quarter of the way along
                // the top edge show that the outline is drawn at its new place.
                return bild.getRGB(t.xM2P(0), t.yM2P(0.25)) != Color.WHITE.getRGB()
                        && bild.getRGB(t.xM2P(0.25), t.yM2P(0)) != Color.WHITE.getRGB();
            }));
        }
    }

    @Test
    public void pauseHaeltBilderAnProceedSetztFort() throws Exception {
        klick("jCheckBoxParticleType1");
        klick("jButtonStart");
        assertTrue(warteBis(() -> teilchen().size() > 2));
        panel.modelThread.pause();
        // The sleep lets the pause take hold before the command is queued. 300 ms without that
        // command finishing then shows that commands wait while the thread is paused.
        Thread.sleep(100);
        CompletableFuture<Boolean> befehl = new CompletableFuture<>();
        panel.modelThread.addCommand(() -> befehl.complete(true));
        Thread.sleep(300);
        assertFalse(befehl.isDone());
        panel.modelThread.proceed();
        assertTrue(befehl.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void schiebereglerErreichenIhrModell() throws Exception {
        // Step 7500 shows as 7.50 mA/m, so this slider takes 1000 steps per displayed unit. df
        // uses the same pattern and default locale as LabelSlider, so the decimal separator
        // matches.
        assertTrue(schiebe("sliderBAnalyse", 7500).contains(df(7.5) + " mA/m"));
        Particle probe = new Particle(0, 1, 0, 0, 1, 1, Color.BLACK);
        double[] ableitung = new double[4];
        assertEquals(-0.0075, imModell(() -> {
            // With q = m = 1 and vx = 1, ableitung[3] = E − B, so −0.0075 is B = 7.5 mA/m in SI
            // with no E in this field. The probe is set as the field's particle on the model
            // thread, and Model.step sets the real particle again before each integration.
            panel.BFeld.getOde().setParticle(probe);
            panel.BFeld.getOde().computeDerivatives(0, probe.getState(), ableitung);
            return ableitung[3];
        }), 1e-12);

        assertTrue(schiebe("sliderMType1", 800).contains(df(4.0) + " u"));
        // Step 800 shows as 4.00 u, which means 200 steps per unit, and the template mass becomes
        // 4 · 1.66e-27 kg.
        assertEquals(4 * 1.66e-27, imModell(() -> panel.particleType1.getM()), 1e-40);

        assertTrue(schiebe("sliderDeltaV", 20).contains(df(20.0) + " %"));
        assertEquals(20.0, (double) imModell(() -> feld(panel.particleSource, "maxDeltaVProzent")), 1e-12);
    }

    private static String df(double wert) {
        return new java.text.DecimalFormat("0.00").format(wert);
    }

    @Test
    public void geschwindigkeitsfilterLaesstNurEineArtInsAnalysefeld() throws Exception {
        klick("jCheckBoxFilter");
        schiebe("sliderEFilter", 30000);
        schiebe("sliderBFilter", 2000); // v = E/B = 15000 m/s
        schiebe("sliderVType1", 15000);
        klick("jCheckBoxParticleType1");
        klick("jCheckBoxParticleType2");
        klick("jButtonStart");
        assertTrue(warteBis(() -> teilchen().stream().anyMatch(p -> p.getX() > 0.6)));
        for (Particle p : teilchen()) {
            // Past x 0.38, just beyond the filter, only red type-1 particles at v = E/B may
            // appear; type 2, whose speed was not set to E/B, must not get that far.
            assertTrue(p.getX() < 0.38 || p.getColor().equals(Color.RED));
        }

        klick("jCheckBoxFilter");
        assertFalse(imModell(() -> panel.model.getFields().contains(panel.feldGeschwindigkeitsfilter)));
        // Switching the filter off removes its field and leaves two walls, and type 2 then reaches
        // the analysis side.
        assertEquals(2, (int) imModell(() -> panel.model.getWalls().size()));
        assertTrue(warteBis(() -> teilchen().stream().anyMatch(p -> p.getX() > 0.6 && p.getColor().equals(Color.BLUE))));
    }

    @Test
    public void histogrammTrenntArtenVerschiedenerRadien() throws Exception {
        AtomicReference<Transformation> letzte = new AtomicReference<>();
        panel.modelThread.addTransformationChangedListener(letzte::set);
        schiebe("sliderBAnalyse", 10000);
        schiebe("sliderMType2", 4000);
        klick("jCheckBoxParticleType1");
        klick("jCheckBoxParticleType2");
        klick("jButtonStart");
        HistogrammPanel histogramm = panel.getHistogrammPanel();
        assertTrue(warteBis(() -> histogramm.klassen().size() >= 2 && histogramm.klassen().lastKey() - histogramm.klassen().firstKey() >= 3));
        for (Particle typ : new Particle[]{panel.particleType1, panel.particleType2}) {
            // Step 10000 sets B to 0.01, as step 7500 gave 0.0075. Each type lands at 0.25 − 2r,
            // as in the FieldBE half circle, and a hit within one bin of that landing bin is
            // enough.
            double r = typ.getM() * typ.getVX() / (typ.getQ() * 0.01);
            int klasse = Math.floorDiv(letzte.get().yM2P(0.25 - 2 * r), histogramm.getKlassenbreite());
            assertTrue(warteBis(() -> histogramm.klassen().subMap(klasse - 1, klasse + 2).size() > 0));
        }
    }

    /** The histogram as the panel joins it, with 100 pixels per model unit and the origin at 0. */
    private HistogrammPanel histogrammMit100PixelProEinheit() {
        Transformation t = new Transformation();
        t.setScale(100);
        // Given straight to the histogram, scale 100 and offset 0 make model y 0.4 become pixel
        // 40.
        panel.getHistogrammPanel().onTransformationChanged(t);
        return panel.getHistogrammPanel();
    }

    @Test
    public void nurTrefferVonRechtsZaehlen() throws Exception {
        HistogrammPanel histogramm = histogrammMit100PixelProEinheit();
        Model model = new Model();
        model.setParticleSource(new ParticleSource());
        // The panel's own walls are reused, and the hit counted below has to reach the panel's
        // histogram through them.
        model.setWalls(panel.walls);
        model.setBoundingBox(0, 0, 1, 0.5);
        LinkedList<Particle> liste = new LinkedList<>(List.of(
                new Particle(0.499, 10000, 0.1, 0, 1, 1, Color.RED), // von links auf die obere Platte
                new Particle(0.501, -10000, 0.4, 0, 1, 1, Color.RED))); // von rechts auf die untere
        model.setParticles(liste);
        model.step();
        assertTrue(liste.isEmpty());
        assertEquals(Map.of(8, 1), histogramm.klassen()); // y 0.4 ist Pixel 40, Klasse 8
    }

    @Test
    public void zuruecksetzenLeertHistogrammUndTeilchen() throws Exception {
        schiebe("sliderBAnalyse", 10000);
        klick("jCheckBoxParticleType1");
        klick("jButtonStart");
        assertTrue(warteBis(() -> !panel.getHistogrammPanel().klassen().isEmpty()));
        klick("jButtonStart");
        teilchen(); // der Stop-Befehl ist ausgeführt
        klick("jButtonDeleteParticles");
        // Both are checked right after the click without polling, so the reset must be complete by
        // the time the queued query answers.
        assertTrue(teilchen().isEmpty());
        assertTrue(panel.getHistogrammPanel().klassen().isEmpty());
    }

    @Test
    public void einstellungenAendernDieKlassenbreite() throws Exception {
        HistogrammPanel histogramm = histogrammMit100PixelProEinheit();
        for (double y : new double[]{0.20, 0.27}) {
            CollisionEvent treffer = new CollisionEvent();
            treffer.setY(y);
            // Hits at y 0.20 and 0.27 fall on pixels 20 and 27, which are bins 4 and 5 at the
            // default height of 5.
            histogramm.handleCollision(treffer);
        }
        klick("jButton1");
        assertTrue(swing(() -> panel.settingsFrame.isVisible()));
        assertEquals(2, histogramm.klassen().size());
        swing(() -> {
            // Height 10 puts pixels 20 and 27 both into bin 2. The spinner's listener applies the
            // new height on the event thread before swing returns, so the count is read without
            // waiting.
            finde(panel.settingsFrame.getContentPane(), JSpinner.class).setValue(10);
            return null;
        });
        assertEquals(1, histogramm.klassen().size());
        assertEquals(2, (int) histogramm.klassen().firstEntry().getValue());
        klick("jButton1");
        assertNull(panel.settingsFrame);
    }

    @Test
    public void infoKnopfOeffnetUndSchliesstInfo() throws Exception {
        klick("jButton2");
        InfoFrame info = panel.infoFrame;
        assertTrue(swing(info::isVisible));
        // The info text must contain v = E/B. The second click then disposes the window and clears
        // panel.infoFrame.
        assertTrue(swing(() -> finde(info.getContentPane(), JTextArea.class).getText().contains("v = E/B")));
        klick("jButton2");
        assertFalse(swing(info::isDisplayable));
        assertNull(panel.infoFrame);
    }

    static <T extends Component> T finde(Container container, Class<T> art) {
        // Searches nested containers depth first and returns the first component of the given
        // type, or null if there is none.
        for (Component c : container.getComponents()) {
            if (art.isInstance(c)) {
                return art.cast(c);
            }
            if (c instanceof Container) {
                T t = finde((Container) c, art);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
