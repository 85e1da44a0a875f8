// Stands in for the JMeter 1.x host's AbstractGenerativeController, which no registry serves.
package org.apache.jmeter.control;

public abstract class AbstractGenerativeController extends AbstractController
{
}
