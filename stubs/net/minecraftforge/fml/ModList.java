// Stand-in.
package net.minecraftforge.fml;

import java.util.Collections;
import java.util.List;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList modList = new ModList();
	public final ModFileScanData scanData = new ModFileScanData();

	public static ModList get() {
		return modList;
	}

	/**
	 * A single scan set, where Forge gives one per mod file.
	 */
	public List<ModFileScanData> getAllScanData() {
		return Collections.singletonList(scanData);
	}
}
