// Stands in for the JMeter 1.x host's LogicController, which no registry serves.
package org.apache.jmeter.control;

public abstract class LogicController extends AbstractController
{
}
