package flow;

/**
 * The upstream flow that ProducerFlow reads from (kotlinx's Flow).
 */
public interface RecentLanguagesTypeToken extends FlowTransform {
}
