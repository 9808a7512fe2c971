package flow;

/**
 * Joins FlowTransform and FlowCollector so one object serves both roles.
 */
public interface FlowOperator extends FlowTransform, FlowCollector {
}
