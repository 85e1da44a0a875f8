// Stands in for the JMeter 1.x host's CycleEntry, which no registry serves.
package org.apache.jmeter.samplers;

public class CycleEntry extends Entry
{
}
