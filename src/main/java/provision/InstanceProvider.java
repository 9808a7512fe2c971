package provision;

/**
 * A provider of one dependency, as the hand-written DI components hold them: javax.inject.Provider
 * under the name the components use.
 */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
