/*
 * Dispatches message events by action string, and the type given at construction chooses which
 * actions are watched. Type 0 handles the expert rank tab, publish choose and attention refresh
 * actions. Type 1 handles season and history data updates. Any other type handles only the dark
 * setting update, and unmatched actions are ignored.
 */
package expert.message;

import message.MessageReceiver;

import message.MessageEvent;

public class TabMessageReceiver implements MessageReceiver
{
    public final int type;

    public TabMessageReceiver(int type)
    {
        this.type = type;
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent)
    {
        switch (type)
        {
            case 0:
                if (messageEvent.action == "EXPERTRANKTAB")
                {
                    onExpertRankTab();
                }
                else if (messageEvent.action == "EXPERTPUBLISHCHOOSE")
                {
                    onExpertPublishChoose();
                }
                else if (messageEvent.action == "EXPERTATTENREFRESH")
                {
                    // The attention refresh and season update handlers receive the event's data;
                    // the other handlers take no argument.
                    onExpertAttenRefresh(messageEvent.data);
                }
                break;
            case 1:
                if (messageEvent.action == "UPDATE_DATA_SEASON")
                {
                    onSeasonDataUpdate(messageEvent.data);
                }
                else if (messageEvent.action == "UPDATE_DATA_HISTROY")
                {
                    onHistoryDataUpdate();
                }
                break;
            default:
                if (messageEvent.action == "UPDATE_DARK_SETTING")
                {
                    onDarkSettingUpdate();
                }
                break;
        }
    }

    /**
     * These handler bodies are empty, so a matched event ends here with no further effect.
     */
    public void onExpertPublishChoose()
    {

    }

    public void onSeasonDataUpdate(Object o)
    {

    }

    public void onHistoryDataUpdate()
    {

    }

    public void onExpertRankTab()
    {

    }

    public void onExpertAttenRefresh(Object o)
    {

    }

    public void onDarkSettingUpdate()
    {
        throw null;
    }
}
