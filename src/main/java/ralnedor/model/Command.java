/*
 * One queued action that ModelThread runs on its own thread before a frame.
 */
package ralnedor.model;

public interface Command {

    public void execute();

}
