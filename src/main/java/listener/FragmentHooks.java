package listener;

/**
 * A fragment that a PIN dialog reports back to.
 */
public interface FragmentHooks {
}
