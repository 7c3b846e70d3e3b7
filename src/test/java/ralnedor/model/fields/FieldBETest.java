/*
 * Checks FieldBE's equations of motion through real flights. Helpers build a Model on the 1 by 0.5
 * plane with one field and the given walls, then either let the shared ParticleSource emit one
 * particle or place one directly. The model is stepped until the particle passes a given x or is
 * gone. The three cases are the velocity filter, the half circle in the analysis field, and
 * straight flight outside all fields.
 */
package ralnedor.model.fields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Test;

import ralnedor.model.LinearWall;
import ralnedor.model.Model;
import ralnedor.model.Particle;
import ralnedor.model.ParticleSource;

/**
 * Flights through the real Model, ParticleSource and RungeKuttaIntegrator, in the panel's geometry.
 */
public class FieldBETest {

    /**
     * DT is the time the model advances per step. ausserhalbDerFelderGeradeaus relies on it: 50
     * steps at 9000 m/s move x by 0.225.
     */
    private static final double U = 1.67e-27, E_LADUNG = 1.602e-19, DT = 5E-7;

    private final ParticleSource quelle = new ParticleSource();

    private Model modell(AbstractField feld, LinearWall... walls) {
        Model model = new Model();
        model.setParticleSource(quelle);
        model.setParticles(new LinkedList<Particle>());
        model.setWalls(new LinkedList<LinearWall>(Arrays.asList(walls)));
        if (feld != null) {
            model.addArea(feld);
        }
        model.setBoundingBox(0, 0, 1, 0.5);
        return model;
    }

    /** Lets the source emit one particle of the type, as the panel's source does. */
    private Particle ausQuelle(Model model, Particle typ) {
        quelle.addParticleType(typ);
        while (model.getParticles().isEmpty()) {
            model.step();
        }
        // The type is removed right after the first emission, so the source adds no further
        // particles during the flight that follows.
        quelle.removeParticleType(typ);
        return model.getParticles().getFirst();
    }

    /** Steps until the particle is removed or stuck (false) or has passed x (true). */
    private static boolean erreicht(Model model, Particle p, double x) {
        // The cap of 5000 steps makes a particle that neither leaves nor passes count as not
        // arriving.
        for (int schritt = 0; schritt < 5000 && model.getParticles().contains(p); schritt++) {
            if (p.getX() > x) {
                return true;
            }
            model.step();
        }
        return false;
    }

    @Test
    public void geschwindigkeitsfilterLaesstNurVGleichEDurchBDurch() {
        double E = 20, B = 0.002; // v = 10000 m/s
        // Each case gives speed, charge sign and whether the particle passes. E/B = 20/0.002 =
        // 10000 m/s cancels the y force for either sign, while particles at 13000 and 7000 m/s are
        // bent into a plate or miss the gap between y 0.248 and 0.252 in the wall at x 0.375.
        double[][] faelle = {{10000, 1, 1}, {10000, -1, 1}, {13000, 1, 0}, {7000, 1, 0}, {7000, -1, 0}};
        for (double[] fall : faelle) {
            Model model = modell(new FieldBE(0.125d, 0.1875, 0.375d, 0.3125, E, B),
                    new LinearWall(0.125d, 0.1875d, 0.375d, 0.1875d), new LinearWall(0.125d, 0.3125d, 0.375d, 0.3125d),
                    new LinearWall(0.375d, 0.1875d, 0.375d, 0.248d), new LinearWall(0.375d, 0.3125d, 0.375d, 0.252d));
            Particle p = ausQuelle(model, new Particle(0, fall[0], 0.25, 0, fall[1] * E_LADUNG, U, Color.RED));
            assertEquals("v = " + fall[0] + ", q = " + fall[1], fall[2] == 1, erreicht(model, p, 0.4));
        }
    }

    @Test
    public void analysefeldFuehrtAufHalbkreisZurueck() {
        double v = 10000, B = 0.01, r = U * v / (E_LADUNG * B);
        for (int vorzeichen : new int[]{1, -1}) {
            Model model = modell(new FieldBE(0.5d, 0, 1, 0.5d, 0, B));
            Particle p = new Particle(0.45, v, 0.25, 0, vorzeichen * E_LADUNG, U, Color.RED);
            model.getParticles().add(p);
            assertTrue(erreicht(model, p, 0.5));
            for (int schritt = 0; schritt < 5000 && p.getX() > 0.5; schritt++) {
                model.step();
            }
            // r = 1.67e-27 · 10000 / (1.602e-19 · 0.01) ≈ 0.0104. A positive particle therefore
            // lands about 0.0208 above its start, at y 0.229, and a negative one below it, at
            // 0.271, within 0.001.
            assertEquals(0.25 - vorzeichen * 2 * r, p.getY(), 0.001);
            assertTrue(p.getVX() < 0);
        }
    }

    @Test
    public void ausserhalbDerFelderGeradeaus() {
        Model model = modell(new FieldBE(0.5d, 0, 1, 0.5d, 0, 0.01));
        Particle p = new Particle(0.1, 9000, 0.2, 3000, E_LADUNG, U, Color.RED);
        model.getParticles().add(p);
        for (int i = 0; i < 50; i++) {
            model.step();
        }
        assertEquals(0.1 + 9000 * 50 * DT, p.getX(), 1e-9);
        assertEquals(0.2 + 3000 * 50 * DT, p.getY(), 1e-9);
        assertEquals(9000, p.getVX(), 1e-9);
    }
}
