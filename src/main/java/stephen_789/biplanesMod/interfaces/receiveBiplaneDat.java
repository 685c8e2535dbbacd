/*
 * Network handler for sendBiplaneDat messages that prints each message's text field to standard
 * output followed by a newline. Returning null means no reply message is sent back to the sender.
 */
package stephen_789.biplanesMod.interfaces;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class receiveBiplaneDat implements IMessageHandler<sendBiplaneDat, IMessage>{
    @Override
    public IMessage onMessage(sendBiplaneDat message, MessageContext ctx){
        System.out.printf("%s\n", message.text);
        return null;
    }
}
