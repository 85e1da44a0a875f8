package se.lanberen.spider.jmeter;

/**
 * Editor of a logic controller, laid out as a generative controller's.
 */
public class LogicControllerBaseGui extends GenerativeControllerBaseGui
{
   String getClassLabel()
   {
      return( ((LogicControllerBase)model).getClassLabel() );
   }
}
