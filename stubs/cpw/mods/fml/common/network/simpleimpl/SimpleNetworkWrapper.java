// Stand-in for FML's simple channel: a sent message is written to a ByteBuf, read back into a fresh
// message of its registered class and handed to the handler registered for the receiving side.
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import cpw.mods.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	public final String name;
	public final Map<String, IMessageHandler> handlers = new HashMap<String, IMessageHandler>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		try {
			handlers.put(side + "/" + message.getName(), handler.getDeclaredConstructor().newInstance());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The player is ignored. Unlike FML, the message is handled at once here, not sent over the
	 * network.
	 */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		deliver(message, Side.CLIENT);
	}

	public void sendToServer(IMessage message) {
		deliver(message, Side.SERVER);
	}

	private void deliver(IMessage message, Side side) {
		IMessageHandler handler = handlers.get(side + "/" + message.getClass().getName());
		if (handler == null) {
			return;
		}
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().getDeclaredConstructor().newInstance();
			received.fromBytes(buf);
			handler.onMessage(received, new MessageContext(side));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
