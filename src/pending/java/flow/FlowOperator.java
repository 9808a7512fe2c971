package flow;

/**
 * Joins TextNormalizer, FlowTransform and FlowCollector so one object serves all three roles.
 */
public interface FlowOperator extends TextNormalizer, FlowTransform, FlowCollector {
}
