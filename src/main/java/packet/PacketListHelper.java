/*
 * Adds the packet, wrapped by d.a, to the given raw list in place, and returns totalSize increased
 * by packetSize.
 */
package packet;

import com.qiyukf.nimlib.push.packet.c.d;
import com.qiyukf.nimlib.push.packet.c.f;

import java.util.List;

/**
 * 数据包列表辅助类
 *
 */

public final class PacketListHelper {

    /**
     * 将数据包添加到数据包列表中，同时计算当前所有包的大小总和
     */
    public static int appendPacket(f packet, List packetList, int totalSize, int packetSize) {
        packetList.add(d.a(packet));
        return totalSize + packetSize;
    }

}
