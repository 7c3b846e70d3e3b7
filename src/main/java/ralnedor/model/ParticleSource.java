package ralnedor.model;

import java.awt.Color;
import java.util.LinkedList;

public class ParticleSource extends AbstractParticleSource {

    private int maxNumParticles = 400;

    @Override
    public void createParticles(LinkedList<Particle> particles) {

        // Math.round(Math.random()) is 1 about half the time, so a particle is added on roughly
        // every second step, up to 400.
        if ((particles.size() < maxNumParticles) && (particleTypes.size() > 0)
                && (Math.round(Math.random()) == 1)) {
            // Truncating random * size gives each index 0 .. size - 1 the same chance; one type
            // always gives 0.
            int particleTypeIndex = (int) (Math.random() * particleTypes.size());
            Particle particleType = particleTypes.get(particleTypeIndex);

            double px = particleType.getX();
            double vx = particleType.getVX();
            double py = particleType.getY();
            double vy = particleType.getVY();
            double q = particleType.getQ();
            double m = particleType.getM();
            Color color = particleType.getColor();

            // Startposition quer zur Bewegungsrichtung zufällig gleichverteilt um -0,00125 ... +0,00125 verschieben
            py = py + ((Math.random() / 400.0) - 0.00125);
            
            // Geschwindigkeit in x-Richtung um maximal ± maxDeltaVProzent ändern, zufällig als Gleichverteilung
            double deltaVMax = vx * maxDeltaVProzent / 100.0;
            // Uniform in [-deltaVMax, deltaVMax); for example vx = 1000 and 5 percent gives a
            // range of ±50.
            double deltaV = Math.random() * 2 * deltaVMax - deltaVMax;
            vx = vx + deltaV;

            // A new Particle is created so the template's state array stays unchanged.
            particles.add(new Particle(px, vx, py, vy, q, m, color));
        }
    }
}
