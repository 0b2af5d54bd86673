/*
 * On enter, sets the target active to the flag fixed at construction; on exit, always sets it
 * inactive.
 */
package app.connector;

final class ToggleAction implements Switchable {
    private final Target target;
    private final boolean enabled;

    ToggleAction(Target target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    public void exit() {
        target.setActive(false);
    }

    public void enter() {
        target.setActive(enabled);
    }
}
