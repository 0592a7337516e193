// Stand-in for the backend's slider captcha: a plain background with a square gap and the matching
// piece, both as base64 PNG; the gap's x is what /captcha/check accepts.
package standin

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.random.Random

class Captcha(val token: String, val gapX: Int, private val background: String, private val piece: String) {
    fun answer() = mapOf("token" to token, "originalImageBase64" to background, "jigsawImageBase64" to piece)

    companion object {
        const val WIDTH = 310
        const val HEIGHT = 155
        const val SIDE = 47

        fun make(): Captcha {
            val gapX = Random.nextInt(80, WIDTH - SIDE - 10)
            val gapY = Random.nextInt(10, HEIGHT - SIDE - 10)
            val back = BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB)
            back.createGraphics().apply {
                color = Color(0x81C784); fillRect(0, 0, WIDTH, HEIGHT)
                color = Color(0x2E7D32); fillOval(20, 30, 90, 90)
                color = Color(0x424242); fillRect(gapX, gapY, SIDE, SIDE)
                dispose()
            }
            val block = BufferedImage(SIDE, HEIGHT, BufferedImage.TYPE_INT_ARGB)
            block.createGraphics().apply {
                color = Color(0xFFB300); fillRect(0, gapY, SIDE, SIDE)
                dispose()
            }
            return Captcha(UUID.randomUUID().toString(), gapX, png(back), png(block))
        }

        private fun png(image: BufferedImage): String =
            Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }
}
