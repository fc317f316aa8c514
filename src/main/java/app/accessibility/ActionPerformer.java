/*
 * Declares a callback that performs an action on a view, with empty subclasses of ActionItem
 * naming each kind of action, such as select, focus, scroll or dismiss.
 */
package app.accessibility;

import android.view.View;

public interface ActionPerformer
{
	boolean perform(View action, ActionItem item);

	abstract class ActionItem
	{
	}

	final class ActionSelect extends ActionItem
	{

	}

	final class ActionFocus extends ActionItem
	{

	}

	final class ActionSetText extends ActionItem
	{

	}

	final class ActionCollapse extends ActionItem
	{

	}

	final class ActionExpand extends ActionItem
	{

	}

	final class ActionScroll extends ActionItem
	{

	}

	final class ActionDismiss extends ActionItem
	{

	}
}
