package stephen_789.biplanesMod.interfaces;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/**
 * The message of the "biplaneDat" channel: one line of text, sent as UTF-8.
 */
public class sendBiplaneDat implements IMessage {
	public String text;

	// FML builds an empty message when one arrives, then fills it with fromBytes.
	public sendBiplaneDat() {
	}

	public sendBiplaneDat(String text) {
		this.text = text;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// No length prefix is written, so the text runs to the end of the buffer and fromBytes
		// reads every remaining byte.
		buf.writeBytes(text.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		text = buf.toString(StandardCharsets.UTF_8);
	}
}
